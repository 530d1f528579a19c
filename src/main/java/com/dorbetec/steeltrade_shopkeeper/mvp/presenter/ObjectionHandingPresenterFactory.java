/*
 * Provides ObjectionHandingPresenter instances to Dagger using the OrderPageContract model and
 * view. get passes those two resolved values into the constructor. It then sets the
 * RxErrorHandler, Application, ImageLoader and AppManager on the new object through
 * ObjectionHandingPresenterMembersInjector, in that order. The factory holds only the six
 * providers, so every request repeats all six lookups and returns a fresh presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderPageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ObjectionHandingPresenterFactory implements Factory<ObjectionHandingPresenter> {
    /**
     * Constructor input; together with viewProvider it is the only dependency the presenter
     * receives before field injection.
     */
    private final Provider<OrderPageContract.OrderPageModel> modelProvider;

    private final Provider<OrderPageContract.OrderPageView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers as given; none is invoked or validated here.
     */
    public ObjectionHandingPresenterFactory(Provider<OrderPageContract.OrderPageModel> modelProvider, Provider<OrderPageContract.OrderPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds a factory over the six providers; the presenters themselves are made later, one per
     * get.
     */
    public static ObjectionHandingPresenterFactory create(Provider<OrderPageContract.OrderPageModel> modelProvider, Provider<OrderPageContract.OrderPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ObjectionHandingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Hands the order-page model first and the order-page view second to the constructor; the four
     * framework fields remain unset on this path.
     */
    public static ObjectionHandingPresenter newInstance(OrderPageContract.OrderPageModel view, OrderPageContract.OrderPageView model) {
        return new ObjectionHandingPresenter(view, model);
    }

    @Override
    public ObjectionHandingPresenter get() {
        // The presenter is constructed first, so its constructor runs while the four injected
        // fields are still unset.
        ObjectionHandingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Four independent field writes, each using one provider lookup; an exception in any
        // lookup stops the rest and the instance is never returned.
        ObjectionHandingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ObjectionHandingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ObjectionHandingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ObjectionHandingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
