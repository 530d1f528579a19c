/*
 * Makes PreviewImagePresenter instances for Dagger from the EmptyContractE model and View2. get
 * builds the presenter from those two resolved values. It then sets its error handler,
 * Application, image loader and app manager through the static setters of
 * PreviewImagePresenterMembersInjector. newInstance covers only the construction half. The stored
 * providers are the factory's only state, so each get resolves every dependency again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractE;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewImagePresenterFactory implements Factory<PreviewImagePresenter> {
    /**
     * One of the two providers whose values reach the constructor.
     */
    private final Provider<EmptyContractE.Model> modelProvider;

    private final Provider<EmptyContractE.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Assignment only; resolution is deferred until get.
     */
    public PreviewImagePresenterFactory(Provider<EmptyContractE.Model> modelProvider, Provider<EmptyContractE.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor, returning a new factory that holds the given providers.
     */
    public static PreviewImagePresenterFactory create(Provider<EmptyContractE.Model> modelProvider, Provider<EmptyContractE.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PreviewImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The EmptyContractE Model is passed first and View2 second; the returned presenter has none
     * of the four framework fields set.
     */
    public static PreviewImagePresenter newInstance(EmptyContractE.Model view, EmptyContractE.View2 model) {
        return new PreviewImagePresenter(view, model);
    }

    @Override
    public PreviewImagePresenter get() {
        // Every call yields a separate presenter; its constructor executes before the injections
        // below, so those fields are unset inside it.
        PreviewImagePresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Each line fetches one value and writes it straight into the presenter; the four fields
        // do not depend on each other.
        PreviewImagePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        PreviewImagePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        PreviewImagePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        PreviewImagePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
