package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityCollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructs a CommunityPostManagerPresenter from two providers, then fills its other fields
 * through the static methods of CommunityPostManagerPresenterMembersInjector.
 */
public final class CommunityPostManagerPresenterFactory implements Factory<CommunityPostManagerPresenter> {
    /**
     * Its value becomes the first constructor argument, and modelProvider's value becomes the
     * second.
     */
    private final Provider<CommunityCollectionContract.CommunityCollectionModel> viewProvider;

    private final Provider<CommunityCollectionContract.CommunityCollectionView> modelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CommunityPostManagerPresenterFactory(Provider<CommunityCollectionContract.CommunityCollectionModel> viewProvider, Provider<CommunityCollectionContract.CommunityCollectionView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new factory per call. The providers are not asked for values here.
     */
    public static CommunityPostManagerPresenterFactory create(Provider<CommunityCollectionContract.CommunityCollectionModel> viewProvider, Provider<CommunityCollectionContract.CommunityCollectionView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CommunityPostManagerPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips field injection entirely. Callers using this directly have to set the remaining fields
     * themselves.
     */
    public static CommunityPostManagerPresenter newInstance(CommunityCollectionContract.CommunityCollectionModel view, CommunityCollectionContract.CommunityCollectionView model) {
        return new CommunityPostManagerPresenter(view, model);
    }

    @Override
    public CommunityPostManagerPresenter get() {
        // The constructor executes before any injected field is assigned, so it cannot rely on
        // them.
        CommunityPostManagerPresenter presenter = newInstance(viewProvider.get(), modelProvider.get());
        // The providers are resolved in this order on every get(). An exception from any of them
        // means no presenter is returned.
        CommunityPostManagerPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        CommunityPostManagerPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        CommunityPostManagerPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        CommunityPostManagerPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // No caching here: each call yields a distinct presenter.
        return presenter;
    }
}
