/*
 * Fills four fields of a ShareEEditExpectationPresenter after construction: RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers reads one value from each stored provider
 * and passes it to the matching static setter, which assigns the field.
 * ShareEEditExpectationPresenterFactory calls these same static setters right after constructing a
 * presenter, so both paths write fields in the same order.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class ShareEEditExpectationPresenter_MembersInjector implements MembersInjector<ShareEEditExpectationPresenter> {
     /**
      * Providers are held rather than values; each injectMembers call reads every one of them
      * once.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public ShareEEditExpectationPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Equivalent to the constructor; the app argument becomes mApplicationProvider.
      */
     public static MembersInjector<ShareEEditExpectationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new ShareEEditExpectationPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(ShareEEditExpectationPresenter instance) {
         // Runs in this order. An exception from one get stops the remaining writes, leaving
         // earlier fields set.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Used by ShareEEditExpectationPresenterFactory.get as well as injectMembers. It is a plain
      * assignment, so null is stored, and errorHandler must stay reachable from this package.
      */
     public static void injectErrorHandler(ShareEEditExpectationPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(ShareEEditExpectationPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(ShareEEditExpectationPresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(ShareEEditExpectationPresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
