/*
 * Completes a ToBeReceivedPresenter after it has been constructed by giving it four collaborators.
 * injectMembers requests the error handler, Application, ImageLoader and AppManager from their
 * providers, in that order. It passes each to a static method that writes the matching field. The
 * injector only holds its four providers, which are fixed at construction, so one injector can be
 * applied to any number of presenters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Final and stateless beyond its providers, so it can be reused freely across instances.
 */
public final class ToBeReceivedPresenterMembersInjector implements MembersInjector<ToBeReceivedPresenter> {
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor only records providers; no value is requested until injectMembers runs.
     */
    public ToBeReceivedPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Identical in effect to the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<ToBeReceivedPresenter> create(javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                                Provider<Application> applicationProvider,
                                                                Provider<ImageLoader> imageLoaderProvider,
                                                                Provider<AppManager> appManagerProvider) {
        return new ToBeReceivedPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Fields are written one after another with no rollback. If the ImageLoader provider throws,
     * errorHandler and application are already set, while imageLoader and appManager are
     * unchanged.
     */
    @Override
    public void injectMembers(ToBeReceivedPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ToBeReceivedPresenter instance, RxErrorHandler errorHandler) {
        // Writes the field directly; a private errorHandler in the presenter would stop this class
        // from compiling.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ToBeReceivedPresenter instance, Application application) {
        // Stores the given Application reference without copying or checking it.
        instance.application = application;
    }

    public static void injectImageLoader(ToBeReceivedPresenter instance, ImageLoader imageLoader) {
        // Replaces any ImageLoader already set on the instance.
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ToBeReceivedPresenter instance, AppManager appManager) {
        // Last field written by injectMembers, so its presence means the other three writes
        // already succeeded.
        instance.appManager = appManager;
    }
}
