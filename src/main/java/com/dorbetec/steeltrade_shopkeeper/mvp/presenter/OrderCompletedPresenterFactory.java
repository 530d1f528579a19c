/*
 * Builds OrderCompletedPresenter objects backed by OrderListContract's Model and View2. Callers
 * keep this factory and call get(), which constructs a new presenter from the model and view
 * providers. It then sets four extra dependencies on the presenter through
 * OrderCompletedPresenter_MembersInjector, so each returned presenter has all four assigned.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCompletedPresenterFactory implements Factory<OrderCompletedPresenter> {
    /**
     * Supplies the first constructor argument; each get() asks it once.
     */
    private final Provider<OrderListContract.Model> modelProvider;

    private final Provider<OrderListContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as given; nothing is checked or resolved until get() runs.
     */
    public OrderCompletedPresenterFactory(Provider<OrderListContract.Model> modelProvider, Provider<OrderListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public OrderCompletedPresenter get() {
        // Constructor injection comes first, because the field injections below need an existing
        // instance.
        OrderCompletedPresenter instance = new OrderCompletedPresenter(modelProvider.get(), viewProvider.get());
        // Each injected value is fetched right before it is set, so a presenter's values are read
        // at the moment that presenter is built.
        OrderCompletedPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        OrderCompletedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        OrderCompletedPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OrderCompletedPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static helper, equal to calling the constructor with the same providers.
     */
    public static OrderCompletedPresenterFactory create(Provider<OrderListContract.Model> modelProvider, Provider<OrderListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OrderCompletedPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No provider lookups and no field injection: only the supplied model and view are used.
     */
    public static OrderCompletedPresenter newPresenter(OrderListContract.Model model, OrderListContract.View2 view) {
        return new OrderCompletedPresenter(model, view);
    }
}
