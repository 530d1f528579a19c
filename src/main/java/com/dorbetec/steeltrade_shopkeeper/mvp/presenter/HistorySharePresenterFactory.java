/*
 * Builds HistorySharePresenter objects in two steps. First the constructor is called with a
 * ClearProductContract model and View2 taken from providers. Then the four shared fields are set
 * through HistorySharePresenterMembersInjector's static setters. All six providers are stored when
 * the factory is built and read only in get(). Because the constructor runs before the four
 * setters, it cannot rely on the error handler, Application, image loader or app manager.
 * newHistorySharePresenter covers only the first step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ClearProductContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistorySharePresenterFactory implements Factory<HistorySharePresenter> {
    private final Provider<ClearProductContract.Model> model;
    private final Provider<ClearProductContract.View2> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public HistorySharePresenterFactory(
            Provider<ClearProductContract.Model> model,
            Provider<ClearProductContract.View2> rootView,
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
    public HistorySharePresenter get() {
        // Each get() constructs a new presenter and reads the model provider before the view
        // provider. So each call also fetches a model and view afresh.
        HistorySharePresenter instance = new HistorySharePresenter(model.get(), rootView.get());
        // If any provider throws from here on, get() exits before the return, and the half-filled
        // instance is dropped rather than handed out.
        HistorySharePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        HistorySharePresenterMembersInjector.injectApplication(instance, application.get());
        HistorySharePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        HistorySharePresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Only wraps the constructor. None of the six providers is queried until get() is called.
     */
    public static HistorySharePresenterFactory create(
            Provider<ClearProductContract.Model> model,
            Provider<ClearProductContract.View2> rootView,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new HistorySharePresenterFactory(
                model, rootView, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Returns a presenter whose error handler, Application, image loader and app manager are all
     * still unset.
     */
    public static HistorySharePresenter newHistorySharePresenter(
            ClearProductContract.Model model, ClearProductContract.View2 rootView) {
        return new HistorySharePresenter(model, rootView);
    }
}
