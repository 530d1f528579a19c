package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Assigns four dependencies into an already constructed InventoryAreaPresenter.
  */
 public final class InventoryAreaPresenter_MembersInjector implements g<InventoryAreaPresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public InventoryAreaPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Returns the g type, and app is stored as mApplicationProvider.
      */
     public static g<InventoryAreaPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new InventoryAreaPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(InventoryAreaPresenter instance) {
         // Each provider is queried on every call. A failure part way leaves the earlier fields
         // assigned and the later ones untouched.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     public static void injectErrorHandler(InventoryAreaPresenter instance, RxErrorHandler errorHandlerProvider) {
         // The value is written straight into the field, so that field must stay reachable from
         // this package.
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(InventoryAreaPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(InventoryAreaPresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(InventoryAreaPresenter instance, e_2 mAppManagerProvider) {
         // The app manager value goes into appManager, not repositoryManager.
         instance.appManager = mAppManagerProvider;
     }
 }
