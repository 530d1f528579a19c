/*
 * Fills four fields of an existing RechargeResultPresenter. injectMembers fetches one value from
 * each stored provider and routes it through a static method that assigns the matching field
 * directly. Those static methods can also be called with ready values and no provider at all. The
 * providers are set once in the constructor and read again on every injectMembers call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeResultPresenterMembersInjector implements MembersInjector<RechargeResultPresenter> {
    /**
     * The fully qualified javax.inject.Provider here is the same type as the imported Provider
     * used on the other fields.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; nothing is fetched until injectMembers runs.
     */
    public RechargeResultPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers do not depend on
     * this concrete class.
     */
    public static MembersInjector<RechargeResultPresenter> create(javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                                  Provider<Application> applicationProvider,
                                                                  Provider<ImageLoader> imageLoaderProvider,
                                                                  Provider<AppManager> appManagerProvider) {
        return new RechargeResultPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calling this twice overwrites all four fields with newly fetched values. A null instance
     * throws NullPointerException at the first assignment, after the error handler provider has
     * already been called.
     */
    @Override
    public void injectMembers(RechargeResultPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(RechargeResultPresenter instance, RxErrorHandler errorHandler) {
        // Assigns the field directly, which compiles only because errorHandler is not private and
        // this class shares the presenter's package.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RechargeResultPresenter instance, Application application) {
        // Replaces any Application already stored on the instance.
        instance.application = application;
    }

    /**
     * Writes the ImageLoader into the field named imageLoader, whatever the method name says.
     */
    public static void injectImageLoader(RechargeResultPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RechargeResultPresenter instance, AppManager appManager) {
        // A null argument is stored as is; no check happens here.
        instance.appManager = appManager;
    }
}
