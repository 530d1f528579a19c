/*
 * Writes four dependencies into a SelectionMarketPresenter that already exists. On each call,
 * injectMembers pulls one value from every stored provider, error handler first and app manager
 * last. It passes each value to a static setter that assigns one presenter field with no checks.
 * The public static setters also let a single field be set from a value in hand, bypassing the
 * providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketPresenterMembersInjector
        implements MembersInjector<SelectionMarketPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * The four providers are captured unchecked; a null provider is detected only when
     * injectMembers dereferences it.
     */
    public SelectionMarketPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SelectionMarketPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SelectionMarketPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Four provider lookups per call, each followed by its field write; a second call replaces all
     * four fields. A null instance throws NullPointerException at the first assignment, after the
     * error handler provider has already been queried.
     */
    @Override
    public void injectMembers(SelectionMarketPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Assigns errorHandler directly, so the presenter must keep that field visible to this
     * package. null is accepted and stored.
     */
    public static void injectErrorHandler(
            SelectionMarketPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(SelectionMarketPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(SelectionMarketPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Last of the four writes in injectMembers; like the others, it only assigns.
     */
    public static void injectAppManager(SelectionMarketPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
