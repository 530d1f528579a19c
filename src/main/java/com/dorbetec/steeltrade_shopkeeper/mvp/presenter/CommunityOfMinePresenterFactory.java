/*
 * Supplies CommunityOfMinePresenter instances wired to the CommunityTopContract model and view.
 * get first constructs the presenter from the model and view providers. It then fetches an error
 * handler, Application, ImageLoader and AppManager, each fresh from its provider, and passes them
 * in that fixed order to CommunityOfMinePresenter_MembersInjector. The six providers never change
 * after construction, and every get call makes its own presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityTopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityOfMinePresenterFactory implements Factory<CommunityOfMinePresenter> {
    /**
     * Typed to CommunityTopContract's model and view interfaces, so the constructor accepts
     * whatever implementation these providers return.
     */
    private final Provider<CommunityTopContract.CommunityTopModel> modelProvider;
    private final Provider<CommunityTopContract.CommunityTopView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommunityOfMinePresenterFactory(Provider<CommunityTopContract.CommunityTopModel> modelProvider, Provider<CommunityTopContract.CommunityTopView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call asks every provider again. Whether the six values are shared objects or new ones
     * is decided by those providers, not by this method.
     */
    @Override
    public CommunityOfMinePresenter get() {
        CommunityOfMinePresenter instance = new CommunityOfMinePresenter(this.modelProvider.get(), this.viewProvider.get());
        CommunityOfMinePresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        CommunityOfMinePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        CommunityOfMinePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        CommunityOfMinePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Does the same as the constructor. Because all six provider types differ, passing two
     * arguments in swapped order fails to compile.
     */
    public static CommunityOfMinePresenterFactory create(Provider<CommunityTopContract.CommunityTopModel> modelProvider, Provider<CommunityTopContract.CommunityTopView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CommunityOfMinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter from ready objects without asking any provider. It does not make the four
     * injector calls that get makes, so those values are not passed along by this path.
     */
    public static CommunityOfMinePresenter newInstance(CommunityTopContract.CommunityTopModel model, CommunityTopContract.CommunityTopView view) {
        return new CommunityOfMinePresenter(model, view);
    }
}
