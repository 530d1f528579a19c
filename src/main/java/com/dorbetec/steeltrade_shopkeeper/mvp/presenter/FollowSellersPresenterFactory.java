/*
 * Provides FollowSellersPresenter instances bound to the FollowShopContract model and view. A
 * get() call resolves the model and view providers to construct the presenter. It then uses
 * FollowSellersPresenter_MembersInjector to assign the error handler, application, image loader
 * and app manager from the other four providers. The factory keeps no state beyond those provider
 * references, so repeated calls are independent.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FollowShopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowSellersPresenterFactory implements Factory<FollowSellersPresenter> {
    /**
     * The model provider feeds the presenter's first constructor argument and the view provider
     * its second.
     */
    private final Provider<FollowShopContract.FollowShopModel> modelProvider;

    private final Provider<FollowShopContract.FollowShopView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public FollowSellersPresenterFactory(Provider<FollowShopContract.FollowShopModel> modelProvider, Provider<FollowShopContract.FollowShopView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FollowSellersPresenter get() {
        // A new presenter is made on each call and nothing is cached, so two calls return two
        // distinct objects.
        FollowSellersPresenter instance = new FollowSellersPresenter(modelProvider.get(), viewProvider.get());
        // The injected values come from separate providers, so the presenter's fields hold
        // whatever each provider returns at this moment.
        FollowSellersPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FollowSellersPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        FollowSellersPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FollowSellersPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static FollowSellersPresenterFactory create(Provider<FollowShopContract.FollowShopModel> modelProvider, Provider<FollowShopContract.FollowShopView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FollowSellersPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from the model and view only; the member injection that get() performs
     * is not applied here.
     */
    public static FollowSellersPresenter newPresenter(FollowShopContract.FollowShopModel model, FollowShopContract.FollowShopView view) {
        return new FollowSellersPresenter(model, view);
    }
}
