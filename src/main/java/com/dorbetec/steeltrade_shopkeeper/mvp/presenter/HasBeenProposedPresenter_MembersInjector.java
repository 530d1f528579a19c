/*
 * Sets four fields on a HasBeenProposedPresenter that has already been constructed. The injector
 * stores providers for the RxErrorHandler, Application, ImageLoader and AppManager. injectMembers
 * takes one value from each and hands it to a static setter, which writes the presenter field
 * directly. Here the error handler lands in a field named rxErrorHandler rather than errorHandler.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class HasBeenProposedPresenter_MembersInjector implements MembersInjector<HasBeenProposedPresenter> {
     /**
      * Nothing is read from these providers at construction; every injectMembers call reads each
      * one exactly once.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public HasBeenProposedPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Equivalent to calling the constructor; the app parameter becomes mApplicationProvider.
      */
     public static MembersInjector<HasBeenProposedPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new HasBeenProposedPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(HasBeenProposedPresenter instance) {
         // Injection runs in this order. A throwing get leaves the earlier fields set and the
         // later ones untouched.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Writes the presenter's rxErrorHandler field, so renaming that field means changing this
      * line. Any value, null included, is stored as given.
      */
     public static void injectErrorHandler(HasBeenProposedPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.rxErrorHandler = errorHandlerProvider;
     }

     public static void injectApplication(HasBeenProposedPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(HasBeenProposedPresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(HasBeenProposedPresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
