/*
 * Gives an existing TransactionSettlementPresenter its error handler, Application, image loader
 * and app manager. The injector stores four providers at construction. Every injectMembers() call
 * reads each provider and passes the value to a static helper assigning one presenter field.
 * Because the helpers are static and public, code with the values in hand can set individual
 * fields without building an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionSettlementPresenterMembersInjector implements MembersInjector<TransactionSettlementPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TransactionSettlementPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a newly built injector as a MembersInjector.
     */
    public static MembersInjector<TransactionSettlementPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TransactionSettlementPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TransactionSettlementPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Assigns errorHandler directly, so that field's name and visibility in the presenter are tied
     * to this line.
     */
    public static void injectErrorHandler(TransactionSettlementPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * Null is stored like any other value; nothing checks the argument.
     */
    public static void injectApplication(TransactionSettlementPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(TransactionSettlementPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * Closes the four-step sequence that injectMembers() runs.
     */
    public static void injectAppManager(TransactionSettlementPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
