/*
 * Produces HasBeenProposedPresenter objects bound to BenefitsContract4's BenefitsModel and
 * BenefitsView. Creating the factory only stores six providers. All work happens in get, which
 * constructs the presenter from two provider values. get then feeds four more provider values, one
 * at a time, through HasBeenProposedPresenter_MembersInjector before returning the presenter.
 * newInstance offers a provider-free path that stops after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract4;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class is final and stateless apart from its providers, so one factory can serve any number
 * of get calls.
 */
public final class HasBeenProposedPresenterFactory implements Factory<HasBeenProposedPresenter> {
    private final Provider<BenefitsContract4.BenefitsModel> modelProvider;
    private final Provider<BenefitsContract4.BenefitsView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HasBeenProposedPresenterFactory(Provider<BenefitsContract4.BenefitsModel> modelProvider, Provider<BenefitsContract4.BenefitsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public HasBeenProposedPresenter get() {
        // Model and view come from their providers at the moment get runs, not when the factory
        // was built.
        HasBeenProposedPresenter instance = new HasBeenProposedPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The error handler goes in first. A failure in any later provider leaves a presenter that
        // has already received this value but is never returned.
        HasBeenProposedPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        HasBeenProposedPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        HasBeenProposedPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        HasBeenProposedPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * A static alternative to the constructor with the same six providers in the same order; it
     * adds no checks of its own.
     */
    public static HasBeenProposedPresenterFactory create(Provider<BenefitsContract4.BenefitsModel> modelProvider, Provider<BenefitsContract4.BenefitsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HasBeenProposedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Useful where the model and view already exist. No provider is consulted and the four
     * injector calls are not made.
     */
    public static HasBeenProposedPresenter newInstance(BenefitsContract4.BenefitsModel model, BenefitsContract4.BenefitsView view) {
        return new HasBeenProposedPresenter(model, view);
    }
}
