/*
 * Injects four fields into an existing CommunityOfMinePresenter: the RxErrorHandler, the
 * Application, the ImageLoader and the AppManager. The constructor and create only store the four
 * providers. injectMembers then reads one value from each provider and passes it to the matching
 * static setter, which assigns the presenter's field. Code that builds the presenter itself, such
 * as a factory, can reuse the setters without creating an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class CommunityOfMinePresenter_MembersInjector implements MembersInjector<CommunityOfMinePresenter> {
     /**
      * Each provider is read once per injectMembers call, never at construction, so a value that
      * is not yet available only matters once injection happens.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public CommunityOfMinePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Thin wrapper over the constructor; the argument named app ends up in mApplicationProvider.
      */
     public static MembersInjector<CommunityOfMinePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new CommunityOfMinePresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(CommunityOfMinePresenter instance) {
         // The order is error handler, application, image loader, app manager. An exception from
         // one get stops the rest, leaving the presenter partly filled.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Plain field write with no checks: null is accepted, and the errorHandler field must be
      * accessible from this package for this to compile.
      */
     public static void injectErrorHandler(CommunityOfMinePresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(CommunityOfMinePresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(CommunityOfMinePresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(CommunityOfMinePresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
