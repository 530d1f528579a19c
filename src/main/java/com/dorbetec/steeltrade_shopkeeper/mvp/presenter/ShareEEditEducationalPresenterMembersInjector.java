/*
 * Sets four fields on an already-built ShareEEditEducationalPresenter. injectMembers asks each of
 * four stored providers for a value in a fixed order: error handler, Application, ImageLoader,
 * then AppManager. It writes each value through a static helper that assigns the field directly.
 * The helpers need no provider, so they also work with values a caller already holds. The injector
 * keeps no per-presenter state and can be applied to many instances.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Works on an instance created elsewhere; it never constructs a ShareEEditEducationalPresenter
 * itself.
 */
public final class ShareEEditEducationalPresenterMembersInjector implements MembersInjector<ShareEEditEducationalPresenter> {
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Provider order here matches the order injectMembers reads them in.
     */
    public ShareEEditEducationalPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A static path to the constructor, returning the interface type.
     */
    public static MembersInjector<ShareEEditEducationalPresenter> create(javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                                         Provider<Application> applicationProvider,
                                                                         Provider<ImageLoader> imageLoaderProvider,
                                                                         Provider<AppManager> appManagerProvider) {
        return new ShareEEditEducationalPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call to injectMembers asks all four providers again, so two presenters injected by one
     * injector get whatever those providers return on each request.
     */
    @Override
    public void injectMembers(ShareEEditEducationalPresenter instance) {
        // If this provider throws, no field on the instance is changed, because the assignment
        // happens only after get returns.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ShareEEditEducationalPresenter instance, RxErrorHandler errorHandler) {
        // The presenter's errorHandler field must be reachable from this package for this direct
        // write to compile.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ShareEEditEducationalPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ShareEEditEducationalPresenter instance, ImageLoader imageLoader) {
        // Overwrites any ImageLoader the instance already had.
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ShareEEditEducationalPresenter instance, AppManager appManager) {
        // Last of the four writes; when it runs, the other three fields already hold their new
        // values.
        instance.appManager = appManager;
    }
}
