/*
 * Injects an InventoryAreaPresenter's four framework fields once the object exists:
 * RxErrorHandler, Application, ImageLoader and AppManager. Providers for them are captured at
 * construction. injectMembers asks each provider for one value and routes it through a static
 * setter that assigns the corresponding field. The setters are static so a factory can call them
 * right after creating a presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class InventoryAreaPresenter_MembersInjector implements MembersInjector<InventoryAreaPresenter> {
     /**
      * Holding providers means values are fetched lazily, once per injectMembers call, rather than
      * when the injector is built.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public InventoryAreaPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Just forwards to the constructor; app maps to mApplicationProvider.
      */
     public static MembersInjector<InventoryAreaPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new InventoryAreaPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(InventoryAreaPresenter instance) {
         // Order is fixed: error handler, application, image loader, then app manager. An
         // exception from a provider halts the sequence with only the earlier fields written.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Direct assignment with no validation, so null passes through; errorHandler must stay
      * accessible from this package.
      */
     public static void injectErrorHandler(InventoryAreaPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(InventoryAreaPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(InventoryAreaPresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(InventoryAreaPresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
