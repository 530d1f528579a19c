/*
 * Fills the RxErrorHandler, Application, ImageLoader and AppManager fields of a
 * ToBeShippedPresenter after it has been constructed. injectMembers resolves each of the four
 * providers once and hands the value to a static setter that assigns the presenter field directly.
 * The static setters need no provider and can be used alone, for example by a factory that
 * resolves the values itself.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its providers; the same injector may be applied to many presenters.
 */
@SuppressWarnings("all")
public final class ToBeShippedPresenterMembersInjector implements MembersInjector<ToBeShippedPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; a missing or failing dependency shows up later, in injectMembers.
     */
    public ToBeShippedPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<ImageLoader> imageLoaderProvider,
                                               Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the interface type so callers see only injectMembers.
     */
    public static MembersInjector<ToBeShippedPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ToBeShippedPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ToBeShippedPresenter instance) {
        // Each line does one lookup and one field write. The order only matters when a provider
        // throws, because every field after the failing one stays unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct field assignment needs the presenter field to be visible within this package.
     */
    public static void injectErrorHandler(ToBeShippedPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ToBeShippedPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores whatever is passed, including null, and overwrites any existing value.
     */
    public static void injectImageLoader(ToBeShippedPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ToBeShippedPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
