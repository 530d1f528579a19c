/*
 * Writes four collaborators into a MyResponsePresenter after it is constructed: RxErrorHandler,
 * Application, ImageLoader and AppManager. The injector holds a provider for each. injectMembers
 * fetches one value per provider and delegates to a static setter that assigns the presenter
 * field. The static setters work without an injector and each touches only one field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class MyResponsePresenter_MembersInjector implements MembersInjector<MyResponsePresenter> {
     /**
      * Values are obtained per injectMembers call, not here; repeated injection fetches each
      * provider again.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public MyResponsePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Static counterpart of the constructor; the app argument is kept as mApplicationProvider.
      */
     public static MembersInjector<MyResponsePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new MyResponsePresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(MyResponsePresenter instance) {
         // These run in order. If one get fails, the fields written before it stay set and the
         // rest are skipped.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Assigns without checks, storing null if given; the errorHandler field must stay visible
      * from this package.
      */
     public static void injectErrorHandler(MyResponsePresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(MyResponsePresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(MyResponsePresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(MyResponsePresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
