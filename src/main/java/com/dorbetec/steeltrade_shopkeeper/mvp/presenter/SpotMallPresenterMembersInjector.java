package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for SpotMallPresenter, built through create or the constructor with the same
 * effect.
 */
public final class SpotMallPresenterMembersInjector implements MembersInjector<SpotMallPresenter> {
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> serviceProvider;
    private final Provider<AppManager> managerProvider;

    public SpotMallPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> managerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.serviceProvider = serviceProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Only wraps the constructor and adds no caching, so each call returns a separate injector.
     */
    public static MembersInjector<SpotMallPresenter> create(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> managerProvider) {
        return new SpotMallPresenterMembersInjector(errorHandlerProvider, applicationProvider, serviceProvider, managerProvider);
    }

    /**
     * Calls the providers in field order: error handler, application, ImageLoader, AppManager. A provider that
     * throws stops the rest.
     */
    @Override
    public void injectMembers(SpotMallPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectService(instance, this.serviceProvider.get());
        injectManager(instance, this.managerProvider.get());
    }

    public static void injectErrorHandler(SpotMallPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SpotMallPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader lands in imageLoader. The method name follows the provider field, not the target.
     */
    public static void injectService(SpotMallPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectManager(SpotMallPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
