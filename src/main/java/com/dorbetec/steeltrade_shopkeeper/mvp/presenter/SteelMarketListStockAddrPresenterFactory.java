package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a SteelMarketListStockAddrPresenter: it is constructed from two provided values, then
 * four fields are set through SteelMarketListStockAddrPresenterMembersInjector.
 */
public final class SteelMarketListStockAddrPresenterFactory implements Factory<SteelMarketListStockAddrPresenter> {
    private final Provider<DataFromNetContract.Model> modelProvider;

    private final Provider<DataFromNetContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SteelMarketListStockAddrPresenterFactory(Provider<DataFromNetContract.Model> modelProvider, Provider<DataFromNetContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call returns a new factory. The providers are stored but not yet queried.
     */
    public static SteelMarketListStockAddrPresenterFactory create(Provider<DataFromNetContract.Model> modelProvider, Provider<DataFromNetContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SteelMarketListStockAddrPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only. The returned presenter has none of the four injected fields assigned.
     */
    public static SteelMarketListStockAddrPresenter newInstance(DataFromNetContract.Model view, DataFromNetContract.View2 model) {
        return new SteelMarketListStockAddrPresenter(view, model);
    }

    @Override
    public SteelMarketListStockAddrPresenter get() {
        // Both constructor arguments are requested on every get(), so successive presenters may
        // receive different objects.
        SteelMarketListStockAddrPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Injection runs after construction, strictly in this order. A provider that throws makes
        // get() fail without returning the presenter.
        SteelMarketListStockAddrPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SteelMarketListStockAddrPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        SteelMarketListStockAddrPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        SteelMarketListStockAddrPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // Every call produces a new presenter, and this factory retains no reference to it.
        return presenter;
    }
}
