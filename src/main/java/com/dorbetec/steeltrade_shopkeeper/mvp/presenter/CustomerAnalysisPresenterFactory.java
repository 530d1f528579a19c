/*
 * Creates CustomerAnalysisPresenter objects backed by StatisticsContract's Model and View2.
 * Callers keep one factory and call get() whenever a presenter is needed. Each call builds a new
 * object and then hands the error handler, application, image loader and app manager to
 * CustomerAnalysisPresenter_MembersInjector to assign onto it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerAnalysisPresenterFactory implements Factory<CustomerAnalysisPresenter> {
    /**
     * Provider fields are supplied once, through the constructor or create(), and are never
     * reassigned.
     */
    private final Provider<StatisticsContract.Model> modelProvider;

    private final Provider<StatisticsContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CustomerAnalysisPresenterFactory(Provider<StatisticsContract.Model> modelProvider, Provider<StatisticsContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call works in two stages: constructor injection of the model and view, then four field
     * injections in a fixed order. That is six provider lookups per presenter, so any provider
     * that builds a new object each time gives every presenter its own fresh dependency.
     */
    @Override
    public CustomerAnalysisPresenter get() {
        CustomerAnalysisPresenter instance = new CustomerAnalysisPresenter(modelProvider.get(), viewProvider.get());
        CustomerAnalysisPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        CustomerAnalysisPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CustomerAnalysisPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CustomerAnalysisPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that returns a factory equivalent to the constructor called with the same
     * arguments.
     */
    public static CustomerAnalysisPresenterFactory create(Provider<StatisticsContract.Model> modelProvider, Provider<StatisticsContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CustomerAnalysisPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * For callers that already hold a model and view: no providers are used and no member
     * injection runs.
     */
    public static CustomerAnalysisPresenter newPresenter(StatisticsContract.Model model, StatisticsContract.View2 view) {
        return new CustomerAnalysisPresenter(model, view);
    }
}
