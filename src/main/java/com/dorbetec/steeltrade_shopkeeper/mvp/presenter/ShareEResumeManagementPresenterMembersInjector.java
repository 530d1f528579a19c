/*
 * Assigns four dependencies onto an already constructed ShareEResumeManagementPresenter: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. injectMembers() takes the
 * instance, reads each provider once and writes the value through a static setter. The setters can
 * also be called directly to set a single field without a provider.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets fields directly rather than through a constructor, so the presenter's four fields must be
 * reachable from this package.
 */
public final class ShareEResumeManagementPresenterMembersInjector implements MembersInjector<ShareEResumeManagementPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ShareEResumeManagementPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returned as the MembersInjector interface, so callers depend only on injectMembers().
     */
    public static MembersInjector<ShareEResumeManagementPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShareEResumeManagementPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calling this again on the same presenter overwrites all four fields with fresh provider
     * values.
     */
    @Override
    public void injectMembers(ShareEResumeManagementPresenter instance) {
        setErrorHandler(instance, rxErrorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }

    /**
     * A plain assignment with no checks; a null handler is stored as given.
     */
    public static void setErrorHandler(ShareEResumeManagementPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(ShareEResumeManagementPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(ShareEResumeManagementPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(ShareEResumeManagementPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
