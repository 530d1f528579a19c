/*
 * Injects four dependencies into an OpenShopSecondPresenter that has already been built.
 * injectMembers gets one value from each stored provider, in this order: error handler,
 * application, image loader, app manager. Each value goes through a static setter that writes one
 * field of the presenter. The fields written here all carry an m prefix, so renaming them in the
 * presenter requires matching changes in these setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopSecondPresenterMembersInjector
        implements MembersInjector<OpenShopSecondPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the four providers unchecked; a null one fails only when injectMembers calls get() on
     * it.
     */
    public OpenShopSecondPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<OpenShopSecondPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OpenShopSecondPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Repeated calls overwrite the four fields with whatever the providers yield at that moment. A
     * null instance throws NullPointerException at the first field write.
     */
    @Override
    public void injectMembers(OpenShopSecondPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Assigns mErrorHandler directly. The presenter must keep that field non-private and in this
     * package for this line to compile, and a null argument is stored unchanged.
     */
    public static void injectErrorHandler(
            OpenShopSecondPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }


    /**
     * Same pattern as the error handler setter, writing mApplication.
     */
    public static void injectApplication(OpenShopSecondPresenter instance, Application application) {
        instance.mApplication = application;
    }


    public static void injectImageLoader(OpenShopSecondPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    public static void injectAppManager(OpenShopSecondPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
