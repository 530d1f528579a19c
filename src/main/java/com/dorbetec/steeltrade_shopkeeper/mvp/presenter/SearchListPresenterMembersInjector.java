/*
 * Populates SearchListPresenter's dependency fields after it has been built. The injector holds
 * four providers, for an error handler, the Application, an image loader and an app manager. On
 * each injectMembers() call it fetches one value from each and assigns it through a static helper.
 * Each helper writes one field of the presenter directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchListPresenterMembersInjector implements MembersInjector<SearchListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SearchListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Convenience wrapper around the constructor that hides the concrete class behind
     * MembersInjector.
     */
    public static MembersInjector<SearchListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SearchListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(SearchListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Assigns to errorHandler, so that field name in SearchListPresenter must stay in step with
     * this line.
     */
    public static void injectErrorHandler(SearchListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * Holds the Application reference exactly as received; null is stored without complaint.
     */
    public static void injectApplication(SearchListPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(SearchListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Static so that callers holding an AppManager can set it without creating an injector.
     */
    public static void injectAppManager(SearchListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
