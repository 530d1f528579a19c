package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Assigns four dependencies into an already constructed PraiseAnalysisPresenter.
  */
 public final class PraiseAnalysisPresenter_MembersInjector implements g<PraiseAnalysisPresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public PraiseAnalysisPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Declared to return g, with app passed through as the application provider.
      */
     public static g<PraiseAnalysisPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new PraiseAnalysisPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(PraiseAnalysisPresenter instance) {
         // Providers are queried afresh per call. Repeating the call on one presenter overwrites
         // every field.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     public static void injectErrorHandler(PraiseAnalysisPresenter instance, RxErrorHandler errorHandlerProvider) {
         // Plain assignment with no null check. The field cannot be private or this line stops
         // compiling.
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(PraiseAnalysisPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(PraiseAnalysisPresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(PraiseAnalysisPresenter instance, e_2 mAppManagerProvider) {
         // The target field here is appManager.
         instance.appManager = mAppManagerProvider;
     }
 }
