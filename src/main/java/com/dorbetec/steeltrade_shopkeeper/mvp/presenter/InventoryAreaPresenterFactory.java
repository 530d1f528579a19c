/*
 * Makes InventoryAreaPresenter instances from EmptyContractD's Model and View2 types. get builds
 * the presenter with a model and view taken from their providers. It then passes the error
 * handler, Application, ImageLoader and AppManager, fetched in that order, to four static methods
 * of InventoryAreaPresenter_MembersInjector. Each get produces a new presenter, and the factory
 * keeps nothing but its six providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractD;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InventoryAreaPresenterFactory implements Factory<InventoryAreaPresenter> {
    /**
     * The field order matches the constructor and create parameter order; keep all three in step
     * if a provider is added.
     */
    private final Provider<EmptyContractD.Model> modelProvider;
    private final Provider<EmptyContractD.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Plain assignment of each argument to the field of the same name.
     */
    public InventoryAreaPresenterFactory(Provider<EmptyContractD.Model> modelProvider, Provider<EmptyContractD.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call runs six provider lookups: two before the presenter exists and four after it.
     */
    @Override
    public InventoryAreaPresenter get() {
        InventoryAreaPresenter instance = new InventoryAreaPresenter(this.modelProvider.get(), this.viewProvider.get());
        InventoryAreaPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        // Takes the Application from its provider on this call rather than from a stored copy.
        InventoryAreaPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        InventoryAreaPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        InventoryAreaPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // The same object built at the top of get is returned, after the four hand-offs.
        return instance;
    }

    public static InventoryAreaPresenterFactory create(Provider<EmptyContractD.Model> modelProvider, Provider<EmptyContractD.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new InventoryAreaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds from given objects; the four values get hands off are not passed by this method.
     */
    public static InventoryAreaPresenter newInstance(EmptyContractD.Model model, EmptyContractD.View2 view) {
        return new InventoryAreaPresenter(model, view);
    }
}
