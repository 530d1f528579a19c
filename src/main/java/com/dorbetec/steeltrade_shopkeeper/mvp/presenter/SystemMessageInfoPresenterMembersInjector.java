/*
 * Sets four dependencies on a SystemMessageInfoPresenter after it has been created: the
 * RxErrorHandler, Application, ImageLoader and AppManager. injectMembers() fetches each value from
 * its provider in that order and assigns it through a static setter. The public setters let other
 * code inject one field at a time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the four providers, so one injector can serve any number of
 * SystemMessageInfoPresenter instances.
 */
public final class SystemMessageInfoPresenterMembersInjector implements MembersInjector<SystemMessageInfoPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SystemMessageInfoPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<SystemMessageInfoPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SystemMessageInfoPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Overwrites any value the fields already had; there is no check for an earlier injection.
     */
    @Override
    public void injectMembers(SystemMessageInfoPresenter instance) {
        setErrorHandler(instance, rxErrorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct field writes require errorHandler and its three sibling fields to be visible from
     * this package.
     */
    public static void setErrorHandler(SystemMessageInfoPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(SystemMessageInfoPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Assigns whatever is passed, null included.
     */
    public static void setImageLoader(SystemMessageInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(SystemMessageInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
