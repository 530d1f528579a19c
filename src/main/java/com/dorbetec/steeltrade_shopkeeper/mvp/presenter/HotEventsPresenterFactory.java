package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductPageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates HotEventsPresenter instances from the ProductPage model and view, then sets the four
 * framework fields on each.
 */
public final class HotEventsPresenterFactory implements Factory<HotEventsPresenter> {
    private final Provider<ProductPageContract.Model> modelProvider;

    private final Provider<ProductPageContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved. A null one is accepted here and fails only when get() calls
     * it.
     */
    public HotEventsPresenterFactory(Provider<ProductPageContract.Model> modelProvider,
            Provider<ProductPageContract.View2> viewProvider,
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

    public static HotEventsPresenterFactory create(
            Provider<ProductPageContract.Model> modelProvider,
            Provider<ProductPageContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HotEventsPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public HotEventsPresenter get() {
        // The model and view are constructor arguments, so the constructor runs before any of the
        // four fields are assigned and cannot depend on them.
        HotEventsPresenter hotEventsPresenter =
                newInstance(modelProvider.get(), viewProvider.get());
        // Each get() returns a new presenter and re-queries every provider in this order. A
        // throwing provider stops the sequence before the presenter is returned.
        HotEventsPresenterMembersInjector.injectErrorHandler(hotEventsPresenter, errorHandlerProvider.get());
        HotEventsPresenterMembersInjector.injectApplication(hotEventsPresenter, applicationProvider.get());
        HotEventsPresenterMembersInjector.injectImageLoader(hotEventsPresenter, imageLoaderProvider.get());
        HotEventsPresenterMembersInjector.injectAppManager(hotEventsPresenter, appManagerProvider.get());
        return hotEventsPresenter;
    }

    /**
     * Only runs the constructor. Field injection is left to get() or to the caller.
     */
    public static HotEventsPresenter newInstance(ProductPageContract.Model model,
            ProductPageContract.View2 rootView) {
        return new HotEventsPresenter(model, rootView);
    }
}
