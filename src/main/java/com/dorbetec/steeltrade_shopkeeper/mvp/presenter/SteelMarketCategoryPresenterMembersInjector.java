/*
 * Sets four dependencies on an already constructed SteelMarketCategoryPresenter: RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers pulls one value from each stored provider
 * and passes it to the matching static setter, which assigns the presenter field directly. The
 * static setters can also be called alone, so code that already holds a value can set it without a
 * provider.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter of its own; one injector can fill any number of presenters, with each
 * injectMembers call drawing new values from the providers.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SteelMarketCategoryPresenterMembersInjector implements MembersInjector<SteelMarketCategoryPresenter> {
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    // Keeps the providers unresolved, so nothing is fetched until injectMembers runs.
    public SteelMarketCategoryPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                       javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                       javax.inject.Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // Declared to return the MembersInjector interface, so callers depend only on injectMembers
    // and not on this class.
    public static MembersInjector<SteelMarketCategoryPresenter> create(javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                         javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                         javax.inject.Provider<AppManager> appManagerProvider) {
        return new SteelMarketCategoryPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(SteelMarketCategoryPresenter instance) {
        // The four setters write distinct fields, so their order does not affect the result. If a
        // provider throws, the fields after it remain unset on the instance.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // Writes the field directly, so the presenter's field must be accessible from this class in
    // the same package; making it private would stop this compiling.
    public static void injectErrorHandler(SteelMarketCategoryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SteelMarketCategoryPresenter instance, Application application) {
        instance.application = application;
    }

    // The value is stored as given, with no null check, and it replaces any earlier value.
    public static void injectImageLoader(SteelMarketCategoryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SteelMarketCategoryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
