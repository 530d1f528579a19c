/*
 * Makes SearchListPresenter objects for a ProductListContract model and View2. get() reads six
 * stored providers. The model and view go to the constructor, and the remaining four values are
 * written afterwards through SearchListPresenterMembersInjector's static setters. Nothing is
 * fetched when the factory is built; every get() fetches all six values again and constructs a new
 * presenter. Because injection follows construction, the error handler, Application, image loader
 * and app manager are not available inside the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchListPresenterFactory implements Factory<SearchListPresenter> {
    private final Provider<ProductListContract.Model> model;
    private final Provider<ProductListContract.View2> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Keeps the six providers as given. The first two feed the constructor and the last four feed
     * the setters in get().
     */
    public SearchListPresenterFactory(
            Provider<ProductListContract.Model> model,
            Provider<ProductListContract.View2> rootView,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public SearchListPresenter get() {
        // The model provider is read before the view provider. Each get() returns a presenter that
        // was not returned before.
        SearchListPresenter instance =
                new SearchListPresenter(model.get(), rootView.get());
        // The four setters run in this fixed order. An exception from any provider leaves get()
        // without returning, so no partly injected presenter escapes.
        SearchListPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchListPresenterMembersInjector.injectApplication(instance, application.get());
        SearchListPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchListPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Does only what the constructor does. The result reads no provider until get() is called.
     */
    public static SearchListPresenterFactory create(
            Provider<ProductListContract.Model> model,
            Provider<ProductListContract.View2> rootView,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new SearchListPresenterFactory(
                model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Skips the four member injections. Use the SearchListPresenterMembersInjector methods
     * afterwards if those fields are needed.
     */
    public static SearchListPresenter newSearchListPresenter(
            ProductListContract.Model model, ProductListContract.View2 rootView) {
        return new SearchListPresenter(model, rootView);
    }
}
