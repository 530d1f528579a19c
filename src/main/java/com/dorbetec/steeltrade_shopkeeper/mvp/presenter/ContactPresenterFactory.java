/*
 * Builds ContactPresenter objects for Dagger. get() first takes a model and a view from
 * NoopContract-typed providers and constructs the presenter with them. It then sets the error
 * handler, application, image loader and app manager by calling the static methods of
 * ContactPresenterMembersInjector with the value each provider returns. Every get() call repeats
 * all six provider lookups, so the factory holds no presenter of its own between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPresenterFactory implements Factory<ContactPresenter> {
    private final Provider<NoopContract.Model> modelProvider;

    private final Provider<NoopContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The six providers are only stored; none is called until get(), so a broken or null binding
     * shows up at the first get() and not here.
     */
    public ContactPresenterFactory(Provider<NoopContract.Model> modelProvider,
            Provider<NoopContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same result as the constructor, with the arguments passed through in order.
     */
    public static ContactPresenterFactory create(Provider<NoopContract.Model> modelProvider,
            Provider<NoopContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ContactPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * The two constructor arguments are evaluated left to right, model before view. The four
     * setters follow in a fixed order, and a failure in any provider leaves that call without a
     * returned presenter.
     */
    @Override
    public ContactPresenter get() {
        ContactPresenter contactPresenter =
                newInstance(modelProvider.get(), viewProvider.get());
        ContactPresenterMembersInjector.injectErrorHandler(contactPresenter, errorHandlerProvider.get());
        ContactPresenterMembersInjector.injectApplication(contactPresenter, applicationProvider.get());
        ContactPresenterMembersInjector.injectImageLoader(contactPresenter, imageLoaderProvider.get());
        ContactPresenterMembersInjector.injectAppManager(contactPresenter, appManagerProvider.get());
        return contactPresenter;
    }

    /**
     * Only invokes the constructor, so the result has none of the four injected values until
     * someone sets them.
     */
    public static ContactPresenter newInstance(NoopContract.Model model,
            NoopContract.View2 rootView) {
        return new ContactPresenter(model, rootView);
    }
}
