/*
 * Fills four fields of an already-built BindBankCardPresenter: the error handler, the application,
 * the image loader and the app manager. The injector keeps one provider per field. Each
 * injectMembers call asks every provider for one value and hands it to a static setter, which
 * writes it straight into the presenter. The static setters can also be called on their own, with
 * no injector instance, to set a single field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class BindBankCardPresenter_MembersInjector implements MembersInjector<BindBankCardPresenter> {
     /**
      * Providers are kept instead of values, so each injectMembers call fetches fresh results.
      * Whether those are shared or new objects depends on how each provider is bound.
      */
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<ImageLoader> mImageLoaderProvider;
     private final Provider<AppManager> mAppManagerProvider;

     public BindBankCardPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * Does the same as the constructor; the parameter named app is stored as
      * mApplicationProvider.
      */
     public static MembersInjector<BindBankCardPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
         return new BindBankCardPresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(BindBankCardPresenter instance) {
         // Fields are set in this fixed order. If a provider's get throws, the fields set before
         // it keep their new values and the later ones are left untouched.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     /**
      * Assigns the field directly, so errorHandler must stay reachable from this package; a null
      * argument is stored as is.
      */
     public static void injectErrorHandler(BindBankCardPresenter instance, RxErrorHandler errorHandlerProvider) {
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(BindBankCardPresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(BindBankCardPresenter instance, ImageLoader mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(BindBankCardPresenter instance, AppManager mAppManagerProvider) {
         instance.appManager = mAppManagerProvider;
     }
 }
