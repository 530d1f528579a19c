/*
 * Produces CommunityTopicDetailPresenter objects on demand for Dagger. The constructor keeps six
 * providers. get() first builds the presenter from a TopTopicContract model and View2, then fills
 * in four further dependencies through CommunityTopicDetailPresenterMembersInjector's static
 * methods. The static helpers let callers either wrap providers in a factory (create) or build a
 * bare presenter from concrete objects (newInstance).
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TopTopicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityTopicDetailPresenterFactory implements Factory<CommunityTopicDetailPresenter> {
    /**
     * Consulted for the constructor argument on every get(), so the model given to each presenter
     * is whatever this provider returns at that moment.
     */
    private final Provider<TopTopicContract.Model> modelProvider;
    private final Provider<TopTopicContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommunityTopicDetailPresenterFactory(Provider<TopTopicContract.Model> modelProvider, Provider<TopTopicContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CommunityTopicDetailPresenter get() {
        // A fresh presenter per call; this factory holds no reference to the objects it returns.
        CommunityTopicDetailPresenter instance = new CommunityTopicDetailPresenter(modelProvider.get(), viewProvider.get());
        // The four injection calls run after the constructor returns, so the constructor body
        // cannot yet see these dependencies.
        CommunityTopicDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommunityTopicDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CommunityTopicDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CommunityTopicDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor directly with the same six providers.
     */
    public static CommunityTopicDetailPresenterFactory create(Provider<TopTopicContract.Model> modelProvider, Provider<TopTopicContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CommunityTopicDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only model and rootView reach the presenter here; nothing sets its error handler,
     * Application, image loader or app manager.
     */
    public static CommunityTopicDetailPresenter newInstance(TopTopicContract.Model model, TopTopicContract.View2 rootView) {
        return new CommunityTopicDetailPresenter(model, rootView);
    }
}
