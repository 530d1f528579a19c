/*
 * Supplies BuyerCommunicationProductsPresenter instances to Dagger, wired to the
 * ProductListContract2 model and view. get() creates a new presenter on each call and passes the
 * model and view to its constructor. It then sets four further dependencies on that instance
 * through BuyerCommunicationProductsPresenter_MembersInjector. create() and newPresenter() are
 * static shortcuts, one for building the factory and one for building a bare presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class is final and holds only final provider references, so one factory can serve many get()
 * calls without changing its own state.
 */
public final class BuyerCommunicationProductsPresenterFactory implements Factory<BuyerCommunicationProductsPresenter> {
    private final Provider<ProductListContract2.ProductListModel> modelProvider;

    private final Provider<ProductListContract2.ProductListView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers unchanged; nothing is resolved here.
     */
    public BuyerCommunicationProductsPresenterFactory(Provider<ProductListContract2.ProductListModel> modelProvider, Provider<ProductListContract2.ProductListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BuyerCommunicationProductsPresenter get() {
        // The model and view are fixed at construction. The injected fields below can only be set
        // once the object exists, which is why these steps come after it.
        BuyerCommunicationProductsPresenter instance = new BuyerCommunicationProductsPresenter(modelProvider.get(), viewProvider.get());
        // Each call reads its provider once. If a provider hands back null, that null is stored as
        // is, because nothing here checks the values.
        BuyerCommunicationProductsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        BuyerCommunicationProductsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BuyerCommunicationProductsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BuyerCommunicationProductsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Gives the same result as calling the constructor directly with the same six providers.
     */
    public static BuyerCommunicationProductsPresenterFactory create(Provider<ProductListContract2.ProductListModel> modelProvider, Provider<ProductListContract2.ProductListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BuyerCommunicationProductsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips all four injections, so a presenter made here gets no error handler, application,
     * image loader or app manager from this method.
     */
    public static BuyerCommunicationProductsPresenter newPresenter(ProductListContract2.ProductListModel model, ProductListContract2.ProductListView view) {
        return new BuyerCommunicationProductsPresenter(model, view);
    }
}
