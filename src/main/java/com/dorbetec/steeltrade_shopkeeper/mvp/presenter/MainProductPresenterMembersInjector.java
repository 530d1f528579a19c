/*
 * Fills four dependencies into a MainProductPresenter after it has been constructed. injectMembers
 * asks each of the four stored providers for a value in a fixed order and hands it to a static
 * setter. Each setter assigns one field of the presenter directly. Because the setters are public
 * and static, a value can also be written into a single field without going through the providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainProductPresenterMembersInjector
        implements MembersInjector<MainProductPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * No checks are made; each provider is used only later, by injectMembers.
     */
    public MainProductPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MainProductPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MainProductPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call queries all four providers again and replaces the current field values. With a
     * null instance, the first setter throws NullPointerException after the error handler provider
     * has already been asked for its value.
     */
    @Override
    public void injectMembers(MainProductPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * A plain field assignment, so the presenter's errorHandler field must be visible in this
     * package; a null argument simply clears it.
     */
    public static void injectErrorHandler(
            MainProductPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(MainProductPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(MainProductPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Like the other setters, this performs no check and returns nothing; it is the last of the
     * four writes in injectMembers.
     */
    public static void injectAppManager(MainProductPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
