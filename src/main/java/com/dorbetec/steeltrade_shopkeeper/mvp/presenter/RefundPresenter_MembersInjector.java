package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Assigns four dependencies into an already constructed RefundPresenter.
  */
 public final class RefundPresenter_MembersInjector implements g<RefundPresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public RefundPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Declared to return g. The four provider types differ, so a misordered call fails to
      * compile.
      */
     public static g<RefundPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new RefundPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(RefundPresenter instance) {
         // A provider that throws ends the call, and fields assigned before it keep their new
         // values.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     public static void injectErrorHandler(RefundPresenter instance, RxErrorHandler errorHandlerProvider) {
         // Stores the given handler unchecked, including null.
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(RefundPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(RefundPresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(RefundPresenter instance, e_2 mAppManagerProvider) {
         // The app manager value goes into appManager on this presenter.
         instance.appManager = mAppManagerProvider;
     }
 }
