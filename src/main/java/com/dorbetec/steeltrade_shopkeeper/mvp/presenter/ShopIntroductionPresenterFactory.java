/*
 * Assembles ShopIntroductionPresenter objects. Each is built from a ShopIntroductionContract model
 * and View2, then given the four shared objects: error handler, Application, image loader and app
 * manager. The factory stores six providers at construction and reads them only in get(). get()
 * creates the presenter first and then calls ShopIntroductionPresenterMembersInjector's static
 * setters one by one. So the constructor runs while the four fields are unset, and the presenter
 * is only complete when get() returns. newShopIntroductionPresenter exposes the constructor alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopIntroductionPresenterFactory implements Factory<ShopIntroductionPresenter> {
    private final Provider<ShopIntroductionContract.Model> model;
    private final Provider<ShopIntroductionContract.View2> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Holds the providers unread, so creating the factory fetches nothing.
     */
    public ShopIntroductionPresenterFactory(
            Provider<ShopIntroductionContract.Model> model,
            Provider<ShopIntroductionContract.View2> rootView,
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
    public ShopIntroductionPresenter get() {
        // Each get() creates a distinct presenter. The model provider is asked before the view
        // provider, and both are asked again on each call.
        ShopIntroductionPresenter instance =
                new ShopIntroductionPresenter(model.get(), rootView.get());
        // Injection order is error handler, Application, image loader, app manager. If any
        // provider throws, get() exits without a result and the partly set presenter is
        // unreachable.
        ShopIntroductionPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        ShopIntroductionPresenterMembersInjector.injectApplication(instance, application.get());
        ShopIntroductionPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        ShopIntroductionPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Same result as calling the constructor with these six providers in this order.
     */
    public static ShopIntroductionPresenterFactory create(
            Provider<ShopIntroductionContract.Model> model,
            Provider<ShopIntroductionContract.View2> rootView,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new ShopIntroductionPresenterFactory(
                model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * The returned presenter lacks the four fields that get() sets after construction.
     */
    public static ShopIntroductionPresenter newShopIntroductionPresenter(
            ShopIntroductionContract.Model model, ShopIntroductionContract.View2 rootView) {
        return new ShopIntroductionPresenter(model, rootView);
    }
}
