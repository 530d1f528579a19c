/*
 * Creates SelectionMarketSearchPresenter objects wired to DummyContract's Model and View2. A call
 * to get() constructs a new presenter with the model and view obtained from their providers. It
 * then passes the presenter, along with values from four further providers, to
 * SelectionMarketSearchPresenter_MembersInjector. That injector sets the error handler,
 * application, image loader and app manager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DummyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Under Dagger's Factory contract, get() may be called many times, and this implementation returns
 * a new presenter each time.
 */
public final class SelectionMarketSearchPresenterFactory implements Factory<SelectionMarketSearchPresenter> {
    private final Provider<DummyContract.Model> modelProvider;

    private final Provider<DummyContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * All six providers must be non-null for get() to work; a null one causes a
     * NullPointerException only when get() reaches it.
     */
    public SelectionMarketSearchPresenterFactory(Provider<DummyContract.Model> modelProvider, Provider<DummyContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SelectionMarketSearchPresenter get() {
        // The model and view are resolved left to right before the constructor runs.
        SelectionMarketSearchPresenter instance = new SelectionMarketSearchPresenter(modelProvider.get(), viewProvider.get());
        SelectionMarketSearchPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        SelectionMarketSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SelectionMarketSearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // After this line the presenter has every dependency this factory supplies.
        SelectionMarketSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor.
     */
    public static SelectionMarketSearchPresenterFactory create(Provider<DummyContract.Model> modelProvider, Provider<DummyContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SelectionMarketSearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter directly from a model and view, with none of the four member
     * injections.
     */
    public static SelectionMarketSearchPresenter newPresenter(DummyContract.Model model, DummyContract.View2 view) {
        return new SelectionMarketSearchPresenter(model, view);
    }
}
