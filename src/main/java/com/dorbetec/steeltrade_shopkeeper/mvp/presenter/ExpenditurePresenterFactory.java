/*
 * Creates ExpenditurePresenter objects from BenefitsContract2 model and view providers plus four
 * more providers. get runs the constructor first, then makes four static calls on
 * ExpenditurePresenter_MembersInjector, each given the new instance and one freshly fetched value.
 * Only then does it return the instance. Nothing is cached between calls, so two get calls yield
 * two presenters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpenditurePresenterFactory implements Factory<ExpenditurePresenter> {
    /**
     * All six fields are final and set once in the constructor, so a factory's wiring cannot
     * change after the factory is built.
     */
    private final Provider<BenefitsContract2.Model> modelProvider;
    private final Provider<BenefitsContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ExpenditurePresenterFactory(Provider<BenefitsContract2.Model> modelProvider, Provider<BenefitsContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Factory is a javax.inject Provider, so anything holding this object as a
     * Provider<ExpenditurePresenter> triggers a full construction and injection on each get.
     */
    @Override
    public ExpenditurePresenter get() {
        // If the model or view provider throws, no presenter is created and none of the injector
        // calls happen.
        ExpenditurePresenter instance = new ExpenditurePresenter(this.modelProvider.get(), this.viewProvider.get());
        ExpenditurePresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ExpenditurePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        ExpenditurePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        ExpenditurePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Reached only after all four hand-offs complete, so get never returns a presenter that
        // skipped one of them.
        return instance;
    }

    public static ExpenditurePresenterFactory create(Provider<BenefitsContract2.Model> modelProvider, Provider<BenefitsContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExpenditurePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ExpenditurePresenter newInstance(BenefitsContract2.Model model, BenefitsContract2.View2 view) {
        return new ExpenditurePresenter(model, view);
    }
}
