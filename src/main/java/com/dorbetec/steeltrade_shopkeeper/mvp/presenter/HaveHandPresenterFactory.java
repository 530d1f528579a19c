/*
 * Assembles HaveHandPresenter for Dagger using the OrderStatusContract pair. get constructs the
 * presenter from the OrderStatusModel and OrderStatusView providers. It then completes it by
 * calling the four static setters of HaveHandPresenterMembersInjector with values from the error
 * handler, Application, image loader and app manager providers. The factory keeps no presenter; it
 * only holds providers, so every get call resolves all six afresh and returns a distinct object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HaveHandPresenterFactory implements Factory<HaveHandPresenter> {
    /**
     * This provider and viewProvider are the only two used for construction; the rest supply
     * injected fields.
     */
    private final Provider<OrderStatusContract.OrderStatusModel> modelProvider;

    private final Provider<OrderStatusContract.OrderStatusView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the six providers unchanged for later use by get.
     */
    public HaveHandPresenterFactory(Provider<OrderStatusContract.OrderStatusModel> modelProvider, Provider<OrderStatusContract.OrderStatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new factory around the supplied providers; nothing is resolved at this point.
     */
    public static HaveHandPresenterFactory create(Provider<OrderStatusContract.OrderStatusModel> modelProvider, Provider<OrderStatusContract.OrderStatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HaveHandPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Passes the order-status model first and the order-status view second to the constructor; the
     * result lacks the four injected fields.
     */
    public static HaveHandPresenter newInstance(OrderStatusContract.OrderStatusModel view, OrderStatusContract.OrderStatusView model) {
        return new HaveHandPresenter(view, model);
    }

    @Override
    public HaveHandPresenter get() {
        // The constructor runs with only model and view available; the four fields below are
        // assigned afterwards.
        HaveHandPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // One provider lookup per line; if a lookup throws, the partly injected presenter is
        // discarded because get never returns it.
        HaveHandPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        HaveHandPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        HaveHandPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        HaveHandPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
