/*
 * Assembles FollowProducts2Presenter objects for Dagger. The model and view come from
 * ProductInfoContract-typed providers and go straight into the presenter's constructor. The error
 * handler, application, image loader and app manager are fetched from their providers and written
 * in through FollowProducts2PresenterMembersInjector's static methods. This two-step path means
 * constructor arguments and injected fields are filled at different times. Each get() call fetches
 * all six values again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowProducts2PresenterFactory implements Factory<FollowProducts2Presenter> {
    /**
     * Source of the model handed to the presenter's constructor; it is queried once per get()
     * call.
     */
    private final Provider<ProductInfoContract.ProductInfoModel> modelProvider;

    private final Provider<ProductInfoContract.ProductInfoView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores all six providers as given, with no null check; a null one fails only when get()
     * dereferences it.
     */
    public FollowProducts2PresenterFactory(
            Provider<ProductInfoContract.ProductInfoModel> modelProvider,
            Provider<ProductInfoContract.ProductInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards to the constructor with the six providers in the same order.
     */
    public static FollowProducts2PresenterFactory create(
            Provider<ProductInfoContract.ProductInfoModel> modelProvider,
            Provider<ProductInfoContract.ProductInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FollowProducts2PresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Returns a new presenter on every call, because newInstance always calls the constructor.
     * Provider lookups happen in this order: model, view, error handler, application, image
     * loader, app manager.
     */
    @Override
    public FollowProducts2Presenter get() {
        FollowProducts2Presenter followProducts2Presenter =
                newInstance(modelProvider.get(), viewProvider.get());
        // From here on the presenter already exists, so its constructor ran without any of these
        // four values. Code there that touched them would see them unset.
        FollowProducts2PresenterMembersInjector.injectErrorHandler(followProducts2Presenter, errorHandlerProvider.get());
        FollowProducts2PresenterMembersInjector.injectApplication(followProducts2Presenter, applicationProvider.get());
        FollowProducts2PresenterMembersInjector.injectImageLoader(followProducts2Presenter, imageLoaderProvider.get());
        FollowProducts2PresenterMembersInjector.injectAppManager(followProducts2Presenter, appManagerProvider.get());
        return followProducts2Presenter;
    }

    /**
     * Skips all field injection, so a presenter built only through this method keeps the four
     * dependencies unset.
     */
    public static FollowProducts2Presenter newInstance(ProductInfoContract.ProductInfoModel model,
            ProductInfoContract.ProductInfoView rootView) {
        return new FollowProducts2Presenter(model, rootView);
    }
}
