package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Assigns four dependencies into an existing ShareEEditExpectationPresenter.
  * ShareEEditExpectationPresenterFactory.get() also calls the static setters below.
  */
 public final class ShareEEditExpectationPresenter_MembersInjector implements g<ShareEEditExpectationPresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public ShareEEditExpectationPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Declared to return g, with app kept as mApplicationProvider.
      */
     public static g<ShareEEditExpectationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new ShareEEditExpectationPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(ShareEEditExpectationPresenter instance) {
         // Each provider is asked on every call. If one throws, the earlier fields stay assigned.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Called directly by the factory, so renaming this method or changing its parameters breaks
      * that factory.
      */
     public static void injectErrorHandler(ShareEEditExpectationPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(ShareEEditExpectationPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(ShareEEditExpectationPresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(ShareEEditExpectationPresenter instance, e_2 mAppManagerProvider) {
         // The target field is appManager, so the presenter must declare a field of that name.
         instance.appManager = mAppManagerProvider;
     }
 }
