/*
 * Produces IdentityAuthenticationResultPresenter objects that take AccountInfoContract's Model and
 * View2. The factory is built with six providers, through its constructor or create(). Each get()
 * turns the first two providers into constructor arguments. The remaining four become fields, set
 * by IdentityAuthenticationResultPresenter_MembersInjector right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so callers depend only on get() and never see how the presenter's
 * dependencies are assembled.
 */
public final class IdentityAuthenticationResultPresenterFactory implements Factory<IdentityAuthenticationResultPresenter> {
    private final Provider<AccountInfoContract.Model> modelProvider;

    private final Provider<AccountInfoContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No argument is checked here; a null provider only shows up as an exception when get() calls
     * it.
     */
    public IdentityAuthenticationResultPresenterFactory(Provider<AccountInfoContract.Model> modelProvider, Provider<AccountInfoContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call performs six provider lookups: model and view for the constructor, then error
     * handler, application, image loader and app manager in that order.
     */
    @Override
    public IdentityAuthenticationResultPresenter get() {
        IdentityAuthenticationResultPresenter instance = new IdentityAuthenticationResultPresenter(modelProvider.get(), viewProvider.get());
        IdentityAuthenticationResultPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        IdentityAuthenticationResultPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        IdentityAuthenticationResultPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // This is the last injection before the presenter is returned, so callers receive an
        // instance whose four injected fields have all been assigned.
        IdentityAuthenticationResultPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static IdentityAuthenticationResultPresenterFactory create(Provider<AccountInfoContract.Model> modelProvider, Provider<AccountInfoContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new IdentityAuthenticationResultPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Bypasses the providers and the member injection; only the given model and view reach the
     * presenter.
     */
    public static IdentityAuthenticationResultPresenter newPresenter(AccountInfoContract.Model model, AccountInfoContract.View2 view) {
        return new IdentityAuthenticationResultPresenter(model, view);
    }
}
