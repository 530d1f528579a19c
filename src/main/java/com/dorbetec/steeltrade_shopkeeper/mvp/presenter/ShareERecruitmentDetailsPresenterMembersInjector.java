/*
 * Sets four dependencies on a ShareERecruitmentDetailsPresenter after it has been constructed.
 * injectMembers calls each stored provider once, in this order: error handler, application, image
 * loader, app manager. It passes the results to public static setters, each of which writes one
 * m-prefixed field of the presenter directly. Because of these direct writes, the presenter's
 * field names and their package-level visibility are part of this class's contract.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareERecruitmentDetailsPresenterMembersInjector
        implements MembersInjector<ShareERecruitmentDetailsPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;


    private final Provider<Application> applicationProvider;


    private final Provider<ImageLoader> imageLoaderProvider;


    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers exactly as given; none is called here, so a null provider fails later,
     * inside injectMembers.
     */
    public ShareERecruitmentDetailsPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ShareERecruitmentDetailsPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ShareERecruitmentDetailsPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call fetches fresh provider values and overwrites the four fields. A null instance
     * throws NullPointerException in the first setter, once the error handler provider has already
     * been queried.
     */
    @Override
    public void injectMembers(ShareERecruitmentDetailsPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Writes mErrorHandler; making that field private or renaming it breaks compilation here, and
     * a null argument is stored unchanged.
     */
    public static void injectErrorHandler(
            ShareERecruitmentDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }


    public static void injectApplication(
            ShareERecruitmentDetailsPresenter instance, Application application) {
        instance.mApplication = application;
    }


    /**
     * Assigns mImageLoader with no check, so passing null leaves the field null.
     */
    public static void injectImageLoader(
            ShareERecruitmentDetailsPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    public static void injectAppManager(
            ShareERecruitmentDetailsPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
