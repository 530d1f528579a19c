/*
 * Sets an existing ShopIntroductionPresenter's errorHandler, application, imageLoader and
 * appManager fields. The four providers handed to the constructor stay fixed for the injector's
 * lifetime. Each injectMembers() call reads all four and assigns the results through static
 * methods, which outside code may also call one at a time. The injector neither creates nor
 * retains the presenters it fills.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopIntroductionPresenterMembersInjector implements MembersInjector<ShopIntroductionPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ShopIntroductionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a distinct injector for each call, typed as MembersInjector.
     */
    public static MembersInjector<ShopIntroductionPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShopIntroductionPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ShopIntroductionPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Direct assignment, so ShopIntroductionPresenter.errorHandler must not be private.
     */
    public static void injectErrorHandler(ShopIntroductionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * Accepts null like the other setters and stores it as is.
     */
    public static void injectApplication(ShopIntroductionPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(ShopIntroductionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * A second injection replaces the AppManager set by the first.
     */
    public static void injectAppManager(ShopIntroductionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
