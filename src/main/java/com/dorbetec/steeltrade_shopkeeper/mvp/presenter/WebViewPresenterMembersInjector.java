/*
 * Injects the error handler, application, image loader and app manager into an already built
 * WebViewPresenter. The injector is built with four providers, and injectMembers() resolves each
 * provider and passes the result to a static setter that writes the field. Because the setters are
 * public and static, other code can also assign single fields with values it already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers rather than values, so each injection receives whatever its providers return at
 * that time.
 */
public final class WebViewPresenterMembersInjector implements MembersInjector<WebViewPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public WebViewPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<WebViewPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WebViewPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Field injection only: the presenter must be created before this is called.
     */
    @Override
    public void injectMembers(WebViewPresenter instance) {
        setErrorHandler(instance, rxErrorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each setter is a single assignment with no validation or side effect.
     */
    public static void setErrorHandler(WebViewPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(WebViewPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(WebViewPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The last of the four fields set by injectMembers().
     */
    public static void setAppManager(WebViewPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
