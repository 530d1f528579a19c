/*
 * Completes a ProvincePresenter after construction by setting four fields. injectMembers fetches
 * the error handler, application, image loader and app manager from their providers, once each and
 * in that order. It passes each value to a static setter that assigns the matching presenter
 * field. The setters stand alone too, so a caller holding a value can write just that one field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvincePresenterMembersInjector
        implements MembersInjector<ProvincePresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are saved as given; nothing is resolved until injectMembers runs.
     */
    public ProvincePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ProvincePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ProvincePresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call re-reads all four providers and overwrites the fields. Passing null as the
     * instance throws NullPointerException in injectErrorHandler, after that provider has been
     * queried.
     */
    @Override
    public void injectMembers(ProvincePresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Direct write to errorHandler. The field must stay accessible to this package or this class
     * no longer compiles, and a null value is stored without complaint.
     */
    public static void injectErrorHandler(
            ProvincePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(ProvincePresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(ProvincePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(ProvincePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
