/*
 * Completes an OpenShopPresenter after construction by filling its m-prefixed dependency fields. A
 * single injectMembers() call asks each of four providers for a value: error handler, Application,
 * image loader and app manager. It then assigns those values via static helpers that write
 * mErrorHandler, mApplication, mImageLoader and mAppManager directly. The providers are fixed at
 * construction and reused on every injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopPresenterMembersInjector implements MembersInjector<OpenShopPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OpenShopPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory returning the interface type; each call wraps the given providers in a new
     * injector.
     */
    public static MembersInjector<OpenShopPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OpenShopPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(OpenShopPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Targets mErrorHandler, the m-prefixed name this presenter uses, so renaming that field means
     * editing this assignment.
     */
    public static void injectErrorHandler(OpenShopPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }


    /**
     * Stores the Application reference as passed, without copying or checking it.
     */
    public static void injectApplication(OpenShopPresenter instance, Application application) {
        instance.mApplication = application;
    }


    public static void injectImageLoader(OpenShopPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    /**
     * Overwrites any AppManager previously held by the presenter.
     */
    public static void injectAppManager(OpenShopPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
