/*
 * Injects four dependencies into an existing ShopListPresenter. injectMembers obtains the error
 * handler, application, image loader and app manager from their providers, once each and in that
 * order. It then stores each value through a static setter that assigns one presenter field. The
 * setters are public and static, so a single field can also be set directly from a value the
 * caller already has.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopListPresenterMembersInjector implements MembersInjector<ShopListPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are held unchecked; a null one is found only when injectMembers calls get() on it.
     */
    public ShopListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ShopListPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ShopListPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call resolves all four providers again and overwrites the fields. A null instance
     * throws NullPointerException in injectErrorHandler, after one provider has already been
     * queried.
     */
    @Override
    public void injectMembers(ShopListPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Direct assignment to errorHandler, so that field must remain accessible from this package. A
     * null value is stored as given.
     */
    public static void injectErrorHandler(
            ShopListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(ShopListPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(ShopListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(ShopListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
