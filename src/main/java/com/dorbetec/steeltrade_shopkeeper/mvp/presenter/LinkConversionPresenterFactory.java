/*
 * Yields LinkConversionPresenter objects from the ShopStatusContract model and View2 plus four
 * framework services. get constructs the presenter with the contract pair. It then fills its
 * RxErrorHandler, Application, ImageLoader and AppManager fields through the static methods of
 * LinkConversionPresenterMembersInjector. newInstance performs only the construction step. create
 * and the constructor just retain providers for get to resolve on each call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkConversionPresenterFactory implements Factory<LinkConversionPresenter> {
    /**
     * Resolved in get and passed as the first constructor argument.
     */
    private final Provider<ShopStatusContract.Model> modelProvider;

    private final Provider<ShopStatusContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is called while storing, so a provider that would fail only fails when get is
     * invoked.
     */
    public LinkConversionPresenterFactory(Provider<ShopStatusContract.Model> modelProvider, Provider<ShopStatusContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shorthand for the constructor with identical parameters.
     */
    public static LinkConversionPresenterFactory create(Provider<ShopStatusContract.Model> modelProvider, Provider<ShopStatusContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LinkConversionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The ShopStatusContract Model goes first and View2 second; callers using this path receive a
     * presenter without the four framework fields.
     */
    public static LinkConversionPresenter newInstance(ShopStatusContract.Model view, ShopStatusContract.View2 model) {
        return new LinkConversionPresenter(view, model);
    }

    @Override
    public LinkConversionPresenter get() {
        // Construction precedes injection, so nothing in the presenter's constructor can read the
        // error handler, Application, image loader or app manager.
        LinkConversionPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Each setter resolves its provider once per get and assigns one field; the four writes
        // are independent of one another.
        LinkConversionPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        LinkConversionPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        LinkConversionPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        LinkConversionPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
