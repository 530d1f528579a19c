/*
 * Assembles AccountManagementPresenter objects for Dagger in two stages. Each get() call first
 * runs the constructor with a model and a View2 taken from their providers. It then pulls an error
 * handler, the Application, an image loader and an app manager and passes each to a static method
 * of AccountManagementPresenterMembersInjector. newInstance() performs only the first stage.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountManagementPresenterFactory implements Factory<AccountManagementPresenter> {
    /**
     * The model and view providers feed the constructor; the remaining four providers feed the
     * injection steps that run after it.
     */
    private final Provider<MarketingAccountContract.Model> modelProvider;
    private final Provider<MarketingAccountContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AccountManagementPresenterFactory(Provider<MarketingAccountContract.Model> modelProvider, Provider<MarketingAccountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AccountManagementPresenter get() {
        // The presenter has to exist before anything can be written into it, so construction comes
        // first, and every get() call yields a distinct presenter.
        AccountManagementPresenter instance = new AccountManagementPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is asked once per get(); whether repeated calls hand back the same
        // handler, Application, loader or manager depends on how those providers were bound.
        AccountManagementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AccountManagementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AccountManagementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AccountManagementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static AccountManagementPresenterFactory create(Provider<MarketingAccountContract.Model> modelProvider, Provider<MarketingAccountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountManagementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs the constructor alone, skipping the four inject calls made in get(), so a caller on
     * this path must supply those dependencies itself.
     */
    public static AccountManagementPresenter newInstance(MarketingAccountContract.Model model, MarketingAccountContract.View2 rootView) {
        return new AccountManagementPresenter(model, rootView);
    }
}
