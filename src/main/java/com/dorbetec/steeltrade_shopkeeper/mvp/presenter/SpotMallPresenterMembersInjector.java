/*
 * Wires a SpotMallPresenter that is already constructed by filling four of its fields. The
 * constructor or create stores one provider per field. injectMembers reads each provider once per
 * call and passes the value to a public static helper. Each helper performs a single field
 * assignment. Those helpers also serve callers that already hold the values and have no providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger.MembersInjector, so it fills an instance it is given but never creates one.
 */
public final class SpotMallPresenterMembersInjector implements MembersInjector<SpotMallPresenter> {
    /**
     * Written as javax.inject.Provider in full; it is the same type the import brings in for the
     * other fields.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * All four parameters are stored unchanged, with no null checks.
     */
    public SpotMallPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Hides the concrete class by returning the MembersInjector interface type.
     */
    public static MembersInjector<SpotMallPresenter> create(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SpotMallPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls the providers in field order: error handler, application, ImageLoader, AppManager. A provider that
     * throws stops the rest.
     */
    @Override
    public void injectMembers(SpotMallPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    public static void injectErrorHandler(SpotMallPresenter instance, RxErrorHandler errorHandler) {
        // A plain field assignment, possible only because errorHandler is accessible within this
        // package.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SpotMallPresenter instance, Application application) {
        // Any earlier Application on the instance is replaced.
        instance.application = application;
    }

    /**
     * The ImageLoader lands in imageLoader. The method name follows the provider field, not the target.
     */
    public static void injectImageLoader(SpotMallPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SpotMallPresenter instance, AppManager appManager) {
        // A null instance throws NullPointerException here, the same as in the other three
        // helpers.
        instance.appManager = appManager;
    }
}
