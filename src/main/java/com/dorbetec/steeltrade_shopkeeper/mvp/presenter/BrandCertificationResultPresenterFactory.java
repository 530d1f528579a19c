/*
 * Supplies BrandCertificationResultPresenter instances to Dagger. get() reads a BrandModel and a
 * BrandView from their providers to construct the presenter. It then hands the error handler,
 * Application, image loader and app manager to the static inject methods of
 * BrandCertificationResultPresenterMembersInjector. The providers are stored once and reused for
 * every call, while the presenter itself is new each time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BrandContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrandCertificationResultPresenterFactory implements Factory<BrandCertificationResultPresenter> {
    /**
     * Model and view are constructor arguments of the presenter, unlike the four providers below,
     * which are consumed only after construction.
     */
    private final Provider<BrandContract.BrandModel> modelProvider;
    private final Provider<BrandContract.BrandView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BrandCertificationResultPresenterFactory(Provider<BrandContract.BrandModel> modelProvider, Provider<BrandContract.BrandView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BrandCertificationResultPresenter get() {
        // Construction has to precede the injection calls because they need an existing instance
        // to write into.
        BrandCertificationResultPresenter instance = new BrandCertificationResultPresenter(modelProvider.get(), viewProvider.get());
        // Any provider returning null is passed through unchanged; nothing here checks the values
        // before injection.
        BrandCertificationResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BrandCertificationResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BrandCertificationResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BrandCertificationResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Adds nothing beyond the constructor: no caching, so each call produces an independent
     * factory around the same providers.
     */
    public static BrandCertificationResultPresenterFactory create(Provider<BrandContract.BrandModel> modelProvider, Provider<BrandContract.BrandView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BrandCertificationResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter from ready-made model and view objects only; the four field injections of
     * get() are left to the caller.
     */
    public static BrandCertificationResultPresenter newInstance(BrandContract.BrandModel model, BrandContract.BrandView rootView) {
        return new BrandCertificationResultPresenter(model, rootView);
    }
}
