package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductPageContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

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

    private final Provider<c_2> imageLoaderProvider;

    private final Provider<e_2> appManagerProvider;

    /**
     * Keeps the providers unresolved. A null one is accepted here and fails only when get() calls
     * it.
     */
    public HotEventsPresenterFactory(Provider<ProductPageContract.Model> modelProvider,
            Provider<ProductPageContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> imageLoaderProvider,
            Provider<e_2> appManagerProvider) {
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
            Provider<c_2> imageLoaderProvider,
            Provider<e_2> appManagerProvider) {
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
        HotEventsPresenter_MembersInjector.injectErrorHandler(hotEventsPresenter, errorHandlerProvider.get());
        HotEventsPresenter_MembersInjector.injectApplication(hotEventsPresenter, applicationProvider.get());
        HotEventsPresenter_MembersInjector.injectImageLoader(hotEventsPresenter, imageLoaderProvider.get());
        HotEventsPresenter_MembersInjector.injectAppManager(hotEventsPresenter, appManagerProvider.get());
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
