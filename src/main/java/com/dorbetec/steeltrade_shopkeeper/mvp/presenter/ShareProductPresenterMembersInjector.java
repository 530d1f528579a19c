/*
 * Injects an error handler, Application, ImageLoader and AppManager into a ShareProductPresenter
 * that already exists. The four providers are captured at construction and never replaced.
 * injectMembers pulls from them in a fixed sequence and hands each value to a static setter that
 * writes one field. The setters are public and static, so code holding the values can wire a
 * presenter without this object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Final and built only through its constructor or create; it holds no reference to any presenter
 * between calls.
 */
public final class ShareProductPresenterMembersInjector implements MembersInjector<ShareProductPresenter> {
    /**
     * Declared with the fully qualified name, but it is the same Provider type as the three fields
     * below.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ShareProductPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new injector on every call; no instance is cached.
     */
    public static MembersInjector<ShareProductPresenter> create(javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                                Provider<Application> applicationProvider,
                                                                Provider<ImageLoader> imageLoaderProvider,
                                                                Provider<AppManager> appManagerProvider) {
        return new ShareProductPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Injects in the order the fields are declared. A provider that throws leaves the earlier
     * fields already written and the later ones untouched.
     */
    @Override
    public void injectMembers(ShareProductPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ShareProductPresenter instance, RxErrorHandler errorHandler) {
        // Direct field write: errorHandler cannot be private in ShareProductPresenter, or this
        // line would not compile.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ShareProductPresenter instance, Application application) {
        // Nothing is checked before the write, so a null Application is stored as null.
        instance.application = application;
    }

    public static void injectImageLoader(ShareProductPresenter instance, ImageLoader imageLoader) {
        // Accepts any ImageLoader implementation and stores the reference as passed.
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ShareProductPresenter instance, AppManager appManager) {
        // Running injectMembers again replaces this field with the provider's next value.
        instance.appManager = appManager;
    }
}
