/*
 * Sets four fields on an already-constructed ShareRecommendPresenter: RxErrorHandler, Application,
 * ImageLoader and AppManager. The injector keeps a provider for each. injectMembers fetches one
 * value per provider and routes it through a static setter that assigns the field.
 * ShareRecommendPresenterFactory.get reuses the same static setters, in the same order, after
 * constructing a presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class ShareRecommendPresenter_MembersInjector implements MembersInjector<ShareRecommendPresenter> {
     /**
      * Nothing is fetched at construction; each injectMembers call asks every provider once.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public ShareRecommendPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Forwards to the constructor; app is stored as mApplicationProvider.
      */
     public static MembersInjector<ShareRecommendPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new ShareRecommendPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(ShareRecommendPresenter instance) {
         // The order is fixed. A failing get leaves the fields written before it in place and
         // skips the rest.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Shared with ShareRecommendPresenterFactory.get. It is a direct assignment that accepts
      * null, and errorHandler must stay accessible from this package.
      */
     public static void injectErrorHandler(ShareRecommendPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(ShareRecommendPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(ShareRecommendPresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(ShareRecommendPresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
