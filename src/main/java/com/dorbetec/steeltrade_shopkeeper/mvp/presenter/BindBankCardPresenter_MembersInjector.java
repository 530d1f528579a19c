package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Assigns four dependencies into an existing BindBankCardPresenter. It never constructs one.
  */
 public final class BindBankCardPresenter_MembersInjector implements g<BindBankCardPresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public BindBankCardPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Declared to return g, so callers see only that type, not this class.
      */
     public static g<BindBankCardPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new BindBankCardPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(BindBankCardPresenter instance) {
         // Each provider is asked on every call. If one throws, the fields assigned before it stay
         // set.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     public static void injectErrorHandler(BindBankCardPresenter instance, RxErrorHandler errorHandlerProvider) {
         // Direct field write, so this presenter field must stay visible to this package. No null
         // check is made.
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(BindBankCardPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(BindBankCardPresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(BindBankCardPresenter instance, e_2 mAppManagerProvider) {
         // The app manager value lands in repositoryManager on this presenter.
         instance.repositoryManager = mAppManagerProvider;
     }
 }
