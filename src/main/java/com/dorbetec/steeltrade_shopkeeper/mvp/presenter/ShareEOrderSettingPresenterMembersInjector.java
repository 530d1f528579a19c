/*
 * Wires dependencies into a ShareEOrderSettingPresenter that already exists. The constructor
 * captures providers for an RxErrorHandler, the Application, an ImageLoader and an AppManager.
 * injectMembers() draws one value from each and sets the presenter's m-prefixed fields through
 * static helpers. The helpers assign without checks, so the presenter receives exactly what the
 * providers yield.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEOrderSettingPresenterMembersInjector implements MembersInjector<ShareEOrderSettingPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ShareEOrderSettingPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds and returns a new injector; the declared return type is the interface, not this
     * class.
     */
    public static MembersInjector<ShareEOrderSettingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShareEOrderSettingPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ShareEOrderSettingPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Writes mErrorHandler, matching the m-prefixed naming of this presenter; the field must be
     * reachable from this package.
     */
    public static void injectErrorHandler(ShareEOrderSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }


    public static void injectApplication(ShareEOrderSettingPresenter instance, Application application) {
        instance.mApplication = application;
    }


    /**
     * No comparison with an existing loader is made; the field is simply overwritten.
     */
    public static void injectImageLoader(ShareEOrderSettingPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    /**
     * Ends the set of four assignments that injectMembers() performs.
     */
    public static void injectAppManager(ShareEOrderSettingPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
