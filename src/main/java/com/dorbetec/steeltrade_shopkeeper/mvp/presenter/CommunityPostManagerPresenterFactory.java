/*
 * Supplies CommunityPostManagerPresenter instances to Dagger. The CommunityCollectionModel and
 * CommunityCollectionView providers are resolved for the constructor. Four shared framework
 * objects, the RxErrorHandler, Application, ImageLoader and AppManager, are then assigned through
 * the static setters of CommunityPostManagerPresenterMembersInjector. Nothing is resolved when the
 * factory is made; all six lookups happen inside get, once per presenter produced.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityCollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPostManagerPresenterFactory implements Factory<CommunityPostManagerPresenter> {
    /**
     * Constructor inputs come from this provider and viewProvider; the four providers after them
     * serve only the setter calls in get.
     */
    private final Provider<CommunityCollectionContract.CommunityCollectionModel> modelProvider;

    private final Provider<CommunityCollectionContract.CommunityCollectionView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores references only; no provider's get is called here, so building the factory cannot
     * fail on a missing dependency.
     */
    public CommunityPostManagerPresenterFactory(Provider<CommunityCollectionContract.CommunityCollectionModel> modelProvider, Provider<CommunityCollectionContract.CommunityCollectionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry that takes the same six providers as the constructor and returns a factory
     * holding them.
     */
    public static CommunityPostManagerPresenterFactory create(Provider<CommunityCollectionContract.CommunityCollectionModel> modelProvider, Provider<CommunityCollectionContract.CommunityCollectionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CommunityPostManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The collection model goes first and the collection view second into the presenter
     * constructor; no field injection happens on this path.
     */
    public static CommunityPostManagerPresenter newInstance(CommunityCollectionContract.CommunityCollectionModel view, CommunityCollectionContract.CommunityCollectionView model) {
        return new CommunityPostManagerPresenter(view, model);
    }

    @Override
    public CommunityPostManagerPresenter get() {
        // The presenter exists before its four fields are filled, so its constructor sees them
        // unset.
        CommunityPostManagerPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // These setters write separate fields, so their order does not change the outcome, but an
        // exception from any provider skips the setters after it.
        CommunityPostManagerPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        CommunityPostManagerPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        CommunityPostManagerPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        CommunityPostManagerPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
