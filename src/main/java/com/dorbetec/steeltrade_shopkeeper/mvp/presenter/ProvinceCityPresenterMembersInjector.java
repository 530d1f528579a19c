/*
 * Injects four shared services into an existing ProvinceCityPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The four providers are captured once in the
 * constructor. injectMembers() reads each provider and passes the value to the matching static
 * method. Those static methods are single field assignments that other code can also call directly
 * when it already has the values.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvinceCityPresenterMembersInjector implements MembersInjector<ProvinceCityPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ProvinceCityPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new injector each call, seen only through the MembersInjector interface.
     */
    public static MembersInjector<ProvinceCityPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ProvinceCityPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ProvinceCityPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Direct write into ProvinceCityPresenter.errorHandler, which therefore cannot be private.
     */
    public static void injectErrorHandler(ProvinceCityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * Any value is accepted, including null; no guard exists here.
     */
    public static void injectApplication(ProvinceCityPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(ProvinceCityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Running the injector twice leaves the AppManager from the second run in place.
     */
    public static void injectAppManager(ProvinceCityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
