/*
 * Creates FeedbackPresenter objects through Dagger's Factory. get first resolves the
 * FeedbackContract model and View2 and hands them to the constructor. It then pulls an
 * RxErrorHandler, Application, ImageLoader and AppManager from their providers and sets each on
 * the presenter through FeedbackPresenterMembersInjector. Only the constructor pair is needed by
 * newInstance, which leaves the other four fields untouched.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    /**
     * Read only inside get; holding the provider lets resolution wait until a presenter is
     * requested.
     */
    private final Provider<FeedbackContract.Model> modelProvider;

    private final Provider<FeedbackContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Plain assignment of the six providers; none is checked or called.
     */
    public FeedbackPresenterFactory(Provider<FeedbackContract.Model> modelProvider, Provider<FeedbackContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the given providers in a new factory; each create call yields a separate factory
     * object.
     */
    public static FeedbackPresenterFactory create(Provider<FeedbackContract.Model> modelProvider, Provider<FeedbackContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds with the Model first and View2 second and returns at once, so the four framework
     * fields stay unset.
     */
    public static FeedbackPresenter newInstance(FeedbackContract.Model view, FeedbackContract.View2 model) {
        return new FeedbackPresenter(view, model);
    }

    @Override
    public FeedbackPresenter get() {
        // A new presenter per get call; construction comes before injection, so the constructor
        // cannot depend on the injected fields.
        FeedbackPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Each of these four calls resolves one provider and stores the value directly in the
        // presenter.
        FeedbackPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        FeedbackPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        FeedbackPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        FeedbackPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
