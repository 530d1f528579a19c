/*
 * Creates MainPresenter instances from a HomeContract.HomeModel and HomeContract.HomeView, then
 * gives each instance an error handler, the Application, an image loader and an app manager. The
 * factory holds six providers and reads all of them on every get(). It constructs first and then
 * calls MainPresenterMembersInjector's four static setters in a fixed order. The constructor
 * therefore runs while those four fields are still unset. newMainPresenter does the construction
 * step alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.HomeContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<HomeContract.HomeModel> model;
    private final Provider<HomeContract.HomeView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public MainPresenterFactory(
            Provider<HomeContract.HomeModel> model,
            Provider<HomeContract.HomeView> rootView,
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
    public MainPresenter get() {
        // Each call makes a distinct MainPresenter. The model and view are whatever the two
        // providers return at that moment, fetched model first.
        MainPresenter instance =
                new MainPresenter(model.get(), rootView.get());
        // Setting these fields after construction means any presenter code that uses them must not
        // run inside the constructor. An exception here aborts get() with no presenter returned.
        MainPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        MainPresenterMembersInjector.injectApplication(instance, application.get());
        MainPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        MainPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Equivalent to the public constructor, with the same six providers in the same order. Nothing
     * is fetched yet.
     */
    public static MainPresenterFactory create(
            Provider<HomeContract.HomeModel> model,
            Provider<HomeContract.HomeView> rootView,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new MainPresenterFactory(
                model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Returns a MainPresenter whose four shared fields have not been set.
     */
    public static MainPresenter newMainPresenter(
            HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        return new MainPresenter(model, rootView);
    }
}
