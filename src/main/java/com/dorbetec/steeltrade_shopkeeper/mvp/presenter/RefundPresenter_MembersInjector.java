/*
 * Populates four fields of a constructed RefundPresenter: RxErrorHandler, Application, ImageLoader
 * and AppManager. The injector captures one provider per field. injectMembers reads a value from
 * each provider and hands it to a static setter that assigns the field. The setters can be called
 * directly when the presenter is created elsewhere.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class RefundPresenter_MembersInjector implements MembersInjector<RefundPresenter> {
     /**
      * Each provider is consulted once per injectMembers call; nothing is fetched when the
      * injector is created.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public RefundPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Same as the constructor; app is saved as mApplicationProvider.
      */
     public static MembersInjector<RefundPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new RefundPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(RefundPresenter instance) {
         // Injection follows this order. If a get throws, earlier fields remain set and the
         // following ones are not written.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Assigns the field directly with no null check; errorHandler must stay accessible from this
      * package.
      */
     public static void injectErrorHandler(RefundPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(RefundPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(RefundPresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(RefundPresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
