/*
 * Fills four dependencies into an existing HistorySharePresenter: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. injectMembers() pulls one value from each stored
 * provider and routes it through the matching static method. Each static method is a plain field
 * assignment, so the target fields must be visible from this package. Nothing here constructs the
 * presenter; the instance must already exist.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistorySharePresenterMembersInjector implements MembersInjector<HistorySharePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HistorySharePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers().
     */
    public static MembersInjector<HistorySharePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HistorySharePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(HistorySharePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Writes to the field named rxErrorHandler, not errorHandler as in several sibling presenters,
     * so renaming that field requires changing this line.
     */
    public static void injectErrorHandler(HistorySharePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }


    /**
     * Stores the argument as given, null included; no validation happens.
     */
    public static void injectApplication(HistorySharePresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(HistorySharePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Usable without an injector instance, for callers that already hold an AppManager.
     */
    public static void injectAppManager(HistorySharePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
