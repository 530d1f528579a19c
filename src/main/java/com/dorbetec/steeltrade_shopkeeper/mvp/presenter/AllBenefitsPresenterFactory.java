/*
 * Builds AllBenefitsPresenter objects for Dagger. It holds six providers, and each get() call
 * constructs a new presenter from the model and View2 providers. It then fills in the error
 * handler, application, image loader and app manager through AllBenefitsPresenter_MembersInjector.
 * Construction must come before those four assignments, because they write into the instance that
 * was just made.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllBenefitsPresenterFactory implements Factory<AllBenefitsPresenter> {
    /**
     * The model and View2 providers feed the constructor; the other four providers feed the field
     * setters after construction.
     */
    private final Provider<BenefitsContract.Model> modelProvider;

    private final Provider<BenefitsContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public AllBenefitsPresenterFactory(Provider<BenefitsContract.Model> modelProvider, Provider<BenefitsContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Providers are asked in argument order: model, view, then the four injected values. An
     * exception from any of them escapes this method, and the partly built presenter is dropped.
     */
    @Override
    public AllBenefitsPresenter get() {
        AllBenefitsPresenter instance = new AllBenefitsPresenter(modelProvider.get(), viewProvider.get());
        AllBenefitsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        AllBenefitsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AllBenefitsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AllBenefitsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static AllBenefitsPresenterFactory create(Provider<BenefitsContract.Model> modelProvider, Provider<BenefitsContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AllBenefitsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs a presenter without member injection, so the four injected fields are left as the
     * constructor sets them.
     */
    public static AllBenefitsPresenter newPresenter(BenefitsContract.Model model, BenefitsContract.View2 view) {
        return new AllBenefitsPresenter(model, view);
    }
}
