package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for ShopListPresenter. It works only on an instance that already exists.
 */
public final class ShopListPresenterMembersInjector implements MembersInjector<ShopListPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<c_2> imageLoaderProvider;


    private final Provider<e_2> appManagerProvider;

    /**
     * Stores providers so that values are resolved at injection time, not when the injector is
     * built.
     */
    public ShopListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<e_2> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ShopListPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider,
            Provider<e_2> appManagerProvider) {
        return new ShopListPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ShopListPresenter instance) {
        // Assignments happen in this order. A provider that throws stops the sequence and skips
        // the remaining ones.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Static single-field setter usable without an injector instance. No null check is made.
     */
    public static void injectErrorHandler(
            ShopListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(ShopListPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(ShopListPresenter instance, c_2 imageLoader) {
        instance.appManager = imageLoader;
    }


    public static void injectAppManager(ShopListPresenter instance, e_2 appManager) {
        instance.imageLoader = appManager;
    }
}
