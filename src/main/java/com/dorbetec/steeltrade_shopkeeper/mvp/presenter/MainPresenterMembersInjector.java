/*
 * Sets four dependencies on an already constructed MainPresenter. injectMembers() reads each
 * stored provider once and passes the value to a static setter, which assigns it straight to a
 * presenter field: errorHandler, application, imageLoader or appManager. The static setters can
 * also be called individually by code that holds the values directly. Construction of the
 * presenter happens elsewhere.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Exposes the injector only through the MembersInjector interface; the result is a new object
     * per call.
     */
    public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Plain assignment into a field that must be at least package-visible in MainPresenter;
     * whatever is passed, null included, is stored.
     */
    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }


    /**
     * No check is made that the loader differs from one already set; the old value is simply
     * replaced.
     */
    public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Last of the four setters that injectMembers() calls.
     */
    public static void injectAppManager(MainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
