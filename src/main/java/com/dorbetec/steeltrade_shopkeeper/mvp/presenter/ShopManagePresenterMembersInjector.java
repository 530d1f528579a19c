/*
 * Fills in the error handler, application, image loader and app manager fields of an existing
 * ShopManagePresenter. The injector is built with four providers, and injectMembers() is called on
 * a presenter. That method pulls one value from each provider and hands it to the matching static
 * setter, which writes the field directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopManagePresenterMembersInjector implements MembersInjector<ShopManagePresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers without calling them; values are fetched on each injection, not once for
     * all presenters.
     */
    public ShopManagePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ShopManagePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShopManagePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The presenter must already exist; this method only sets its fields and does not construct
     * it.
     */
    @Override
    public void injectMembers(ShopManagePresenter instance) {
        // Each provider's get() runs here, once per injected presenter. An exception from it stops
        // the remaining assignments and leaves the later fields as they were.
        setErrorHandler(instance, rxErrorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }

    public static void setErrorHandler(ShopManagePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(ShopManagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(ShopManagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Like the other setters, this is a single field write with no validation.
     */
    public static void setAppManager(ShopManagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
