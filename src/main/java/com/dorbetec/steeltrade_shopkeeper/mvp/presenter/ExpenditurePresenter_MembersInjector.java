package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Injects four dependencies into an existing ExpenditurePresenter. It does not create the
  * presenter.
  */
 public final class ExpenditurePresenter_MembersInjector implements g<ExpenditurePresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public ExpenditurePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Declared to return g rather than this class.
      */
     public static g<ExpenditurePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new ExpenditurePresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(ExpenditurePresenter instance) {
         // Providers are asked anew per call, so injecting the same presenter twice overwrites all
         // four fields.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     public static void injectErrorHandler(ExpenditurePresenter instance, RxErrorHandler errorHandlerProvider) {
         // Static so a single field can be set without an injector instance. A null value passes
         // through unchecked.
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(ExpenditurePresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(ExpenditurePresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(ExpenditurePresenter instance, e_2 mAppManagerProvider) {
         // Here the target field is appManager, unlike the injectors that write repositoryManager.
         instance.appManager = mAppManagerProvider;
     }
 }
