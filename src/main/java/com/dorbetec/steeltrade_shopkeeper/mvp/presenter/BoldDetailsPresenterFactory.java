/*
 * Produces BoldDetailsPresenter objects for Dagger from six providers. The BoldTransactionContract
 * model and View2 are passed to the constructor. The error handler, Application, image loader and
 * app manager are then written onto the new object through BoldDetailsPresenterMembersInjector.
 * create only wraps the providers, get does construction plus field injection on every call, and
 * newInstance does construction alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldTransactionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoldDetailsPresenterFactory implements Factory<BoldDetailsPresenter> {
    /**
     * Only this provider and the view provider feed the constructor; the other four are read only
     * for field injection in get.
     */
    private final Provider<BoldTransactionContract.Model> modelProvider;

    private final Provider<BoldTransactionContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers without calling them, so no dependency is resolved before get runs.
     */
    public BoldDetailsPresenterFactory(Provider<BoldTransactionContract.Model> modelProvider, Provider<BoldTransactionContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static BoldDetailsPresenterFactory create(Provider<BoldTransactionContract.Model> modelProvider, Provider<BoldTransactionContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BoldDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Passes the contract Model first and the View2 second to the constructor; the result still
     * lacks the four injected fields.
     */
    public static BoldDetailsPresenter newInstance(BoldTransactionContract.Model view, BoldTransactionContract.View2 model) {
        return new BoldDetailsPresenter(view, model);
    }

    @Override
    public BoldDetailsPresenter get() {
        // Every get builds a new presenter, and its constructor runs before any field below is
        // set, so the constructor cannot use them.
        BoldDetailsPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Each provider is asked once per get; if one throws, the half-filled presenter is never
        // returned.
        BoldDetailsPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        BoldDetailsPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        BoldDetailsPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        BoldDetailsPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
