package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Injects four dependencies into an existing HasBeenProposedPresenter. It does not create the
  * presenter.
  */
 public final class HasBeenProposedPresenter_MembersInjector implements g<HasBeenProposedPresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public HasBeenProposedPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * The app argument is kept as mApplicationProvider, and the order is error handler,
      * application, image loader, app manager.
      */
     public static g<HasBeenProposedPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new HasBeenProposedPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(HasBeenProposedPresenter instance) {
         // Providers are asked in this order on every call. An exception stops injection with the
         // earlier fields already set.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * The argument is the resolved handler, not a provider.
      */
     public static void injectErrorHandler(HasBeenProposedPresenter instance, RxErrorHandler errorHandlerProvider) {
         // This presenter keeps the handler in rxErrorHandler, not errorHandler.
         instance.rxErrorHandler = errorHandlerProvider;
     }

     public static void injectApplication(HasBeenProposedPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(HasBeenProposedPresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(HasBeenProposedPresenter instance, e_2 mAppManagerProvider) {
         // The app manager value is stored in repositoryManager.
         instance.repositoryManager = mAppManagerProvider;
     }
 }
