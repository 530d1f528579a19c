package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Fills error handler, application, image loader and app manager on an existing
  * MyResponsePresenter.
  */
 public final class MyResponsePresenter_MembersInjector implements g<MyResponsePresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public MyResponsePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * The four provider types differ, so passing them in the wrong order does not compile.
      */
     public static g<MyResponsePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new MyResponsePresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(MyResponsePresenter instance) {
         // One get() per provider per call. Injecting again replaces the earlier values.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     public static void injectErrorHandler(MyResponsePresenter instance, RxErrorHandler errorHandlerProvider) {
         // No null check, so a null handler is stored as is.
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(MyResponsePresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(MyResponsePresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(MyResponsePresenter instance, e_2 mAppManagerProvider) {
         // The target field is appManager for this presenter.
         instance.appManager = mAppManagerProvider;
     }
 }
