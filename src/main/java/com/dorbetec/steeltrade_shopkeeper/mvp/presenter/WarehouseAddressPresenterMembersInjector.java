/*
 * Sets four dependencies on a WarehouseAddressPresenter that has already been constructed.
 * injectMembers calls each stored provider once, in this order: error handler, application, image
 * loader, app manager. It passes each value to a public static setter that assigns the matching
 * presenter field. Since the fields are written directly, their names and package-level visibility
 * in the presenter must stay in step with these setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WarehouseAddressPresenterMembersInjector
        implements MembersInjector<WarehouseAddressPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is checked or called here; a null provider fails only when injectMembers
     * dereferences it.
     */
    public WarehouseAddressPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<WarehouseAddressPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WarehouseAddressPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Running this again overwrites all four fields with fresh provider values. A null instance
     * throws NullPointerException in the first setter, after the error handler provider has
     * already been queried.
     */
    @Override
    public void injectMembers(WarehouseAddressPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * A plain write to errorHandler; a null argument leaves the field null, and a private or
     * renamed field breaks this line.
     */
    public static void injectErrorHandler(
            WarehouseAddressPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(WarehouseAddressPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(WarehouseAddressPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(WarehouseAddressPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
