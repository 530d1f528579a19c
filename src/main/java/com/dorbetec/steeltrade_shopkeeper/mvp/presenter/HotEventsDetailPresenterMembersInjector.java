/*
 * Sets four dependencies on a HotEventsDetailPresenter that already exists. injectMembers reads
 * each stored provider once, in this order: error handler, application, image loader, app manager.
 * It passes each value to a public static setter that writes one presenter field directly. The
 * setters can also be called on their own with a value the caller already holds, without any
 * provider.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotEventsDetailPresenterMembersInjector
        implements MembersInjector<HotEventsDetailPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored unchecked; a null one surfaces only when injectMembers calls get() on
     * it.
     */
    public HotEventsDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<HotEventsDetailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HotEventsDetailPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Overwrites whatever the four fields held before, so calling this twice on one presenter
     * replaces the first values with fresh provider results. A null instance throws
     * NullPointerException in the first setter, after the error handler provider has already been
     * queried.
     */
    @Override
    public void injectMembers(HotEventsDetailPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Writes the field rxErrorHandler directly, so that field must stay reachable from this
     * package; renaming it or making it private breaks this class. A null argument is stored as
     * is.
     */
    public static void injectErrorHandler(
            HotEventsDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }


    public static void injectApplication(HotEventsDetailPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(HotEventsDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(HotEventsDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
