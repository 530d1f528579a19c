/*
 * Completes a SteelMarketProductPresenter after construction. injectMembers reads one value from
 * each of four stored providers, from error handler through app manager. It writes each value into
 * the presenter through a static setter that performs a single field assignment. These setters can
 * also be used on their own, with no provider involved, when a caller already holds the value.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketProductPresenterMembersInjector
        implements MembersInjector<SteelMarketProductPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * The four providers are stored without checks; each is first used inside injectMembers.
     */
    public SteelMarketProductPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SteelMarketProductPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SteelMarketProductPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A second call on the same presenter replaces all four fields with new provider results. A
     * null instance throws NullPointerException at the first field write, after the error handler
     * provider has already been asked for its value.
     */
    @Override
    public void injectMembers(SteelMarketProductPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Writes errorHandler directly, so the presenter has to keep that field visible in this
     * package. Null passes straight through into the field.
     */
    public static void injectErrorHandler(
            SteelMarketProductPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(
            SteelMarketProductPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(
            SteelMarketProductPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Final write in injectMembers, with the same unchecked assignment as the other three setters.
     */
    public static void injectAppManager(
            SteelMarketProductPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
