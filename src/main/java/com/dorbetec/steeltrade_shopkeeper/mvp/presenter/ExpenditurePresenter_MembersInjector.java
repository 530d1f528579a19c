/*
 * Completes an ExpenditurePresenter by writing four fields into it after construction: its
 * RxErrorHandler, Application, ImageLoader and AppManager. An injector holds one provider per
 * field, and injectMembers pulls one value from each and passes it to a static setter. Each setter
 * performs a single direct field assignment and can be used without an injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class ExpenditurePresenter_MembersInjector implements MembersInjector<ExpenditurePresenter> {
     /**
      * These are stored unread; nothing is fetched until injectMembers runs, and then every call
      * fetches again.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public ExpenditurePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Static equivalent of the constructor; the app argument fills mApplicationProvider.
      */
     public static MembersInjector<ExpenditurePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new ExpenditurePresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(ExpenditurePresenter instance) {
         // The four writes happen one after another in this order. If a provider throws, the
         // presenter keeps the values already written and the remaining fields stay as they were.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Stores the argument into errorHandler without checking it, so null is stored too; the field
      * has to stay visible to this package.
      */
     public static void injectErrorHandler(ExpenditurePresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(ExpenditurePresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(ExpenditurePresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(ExpenditurePresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
