/*
 * Supplies a PraiseAnalysisPresenter with four fields after construction: RxErrorHandler,
 * Application, ImageLoader and AppManager. The constructor stores one provider for each field.
 * injectMembers then draws a single value from every provider and passes it to a static setter
 * that writes the field directly. Because the setters are static, one field can be set without
 * building an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class PraiseAnalysisPresenter_MembersInjector implements MembersInjector<PraiseAnalysisPresenter> {
     /**
      * Providers are only read inside injectMembers, once each per call, so injecting twice
      * fetches twice.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public PraiseAnalysisPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Forwards to the constructor; the app parameter is stored as mApplicationProvider.
      */
     public static MembersInjector<PraiseAnalysisPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new PraiseAnalysisPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(PraiseAnalysisPresenter instance) {
         // Writes happen in this sequence. An exception from any provider leaves the earlier
         // fields assigned and the later ones unchanged.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Unchecked field assignment, so a null handler is stored as is; errorHandler needs to stay
      * reachable from this package.
      */
     public static void injectErrorHandler(PraiseAnalysisPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(PraiseAnalysisPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(PraiseAnalysisPresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(PraiseAnalysisPresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
