/*
 * Completes a SteelMarketProductDetailCommentPresenter by assigning four service fields after
 * construction. The injector captures providers for an error handler, the Application, an image
 * loader and an app manager. injectMembers() draws one value from each provider in turn. It routes
 * the value through a static helper that writes the matching presenter field directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketProductDetailCommentPresenterMembersInjector implements MembersInjector<SteelMarketProductDetailCommentPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SteelMarketProductDetailCommentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Hides the concrete injector behind the MembersInjector interface and allocates a new one per
     * call.
     */
    public static MembersInjector<SteelMarketProductDetailCommentPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SteelMarketProductDetailCommentPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(SteelMarketProductDetailCommentPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Writes errorHandler directly; the presenter's field must be package-visible for this to
     * compile.
     */
    public static void injectErrorHandler(SteelMarketProductDetailCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * Keeps the given Application reference without copying it.
     */
    public static void injectApplication(SteelMarketProductDetailCommentPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(SteelMarketProductDetailCommentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Any AppManager already held by the presenter is replaced.
     */
    public static void injectAppManager(SteelMarketProductDetailCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
