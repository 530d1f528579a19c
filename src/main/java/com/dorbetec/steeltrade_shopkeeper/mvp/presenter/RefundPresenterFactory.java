package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.RefundContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RefundPresenter built from a RefundModel2 and RefundView. Field injection of the
 * error handler, application, ImageLoader and AppManager follows.
 */
public final class RefundPresenterFactory implements Factory<RefundPresenter> {
    private final Provider<RefundContract.RefundModel2> modelProvider;
    private final Provider<RefundContract.RefundView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RefundPresenterFactory(Provider<RefundContract.RefundModel2> modelProvider, Provider<RefundContract.RefundView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RefundPresenter get() {
        // The constructor must not depend on the injected fields, because they are assigned only
        // after it returns.
        RefundPresenter instance = new RefundPresenter(this.modelProvider.get(), this.viewProvider.get());
        RefundPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        RefundPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        RefundPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        // appManager is set last. A failure in any earlier provider leaves it unset, and the
        // presenter is never returned.
        RefundPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static RefundPresenterFactory create(Provider<RefundContract.RefundModel2> modelProvider, Provider<RefundContract.RefundView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RefundPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No field injection happens here. Unlike get, this leaves the four fields unassigned.
     */
    public static RefundPresenter newInstance(RefundContract.RefundModel2 model, RefundContract.RefundView view) {
        return new RefundPresenter(model, view);
    }
}
