/*
 * Creates AccountPresenter objects for Dagger from six stored providers. get() asks the model and
 * view providers for the two constructor arguments and builds the presenter through newInstance.
 * It then passes the error handler, application, image loader and app manager values to the
 * matching static methods of AccountPresenterMembersInjector. Each get() call queries every
 * provider once, so whether two presenters share a dependency depends only on how those providers
 * are bound.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StubContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
    private final Provider<StubContract.Model> modelProvider;

    private final Provider<StubContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers without checking them; a null provider goes unnoticed until get()
     * dereferences it and throws NullPointerException.
     */
    public AccountPresenterFactory(Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static AccountPresenterFactory create(Provider<StubContract.Model> modelProvider,
            Provider<StubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AccountPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * The presenter must exist before the four injections, since they write into it. Its
     * constructor therefore runs before those dependencies are set and cannot use them.
     */
    @Override
    public AccountPresenter get() {
        AccountPresenter accountPresenter =
                newInstance(modelProvider.get(), viewProvider.get());
        AccountPresenterMembersInjector.injectErrorHandler(accountPresenter, errorHandlerProvider.get());
        AccountPresenterMembersInjector.injectApplication(accountPresenter, applicationProvider.get());
        AccountPresenterMembersInjector.injectImageLoader(accountPresenter, imageLoaderProvider.get());
        AccountPresenterMembersInjector.injectAppManager(accountPresenter, appManagerProvider.get());
        return accountPresenter;
    }

    /**
     * Calls only the constructor, so a presenter built here directly lacks the four injected
     * dependencies unless the caller sets them.
     */
    public static AccountPresenter newInstance(StubContract.Model model, StubContract.View2 rootView) {
        return new AccountPresenter(model, rootView);
    }
}
