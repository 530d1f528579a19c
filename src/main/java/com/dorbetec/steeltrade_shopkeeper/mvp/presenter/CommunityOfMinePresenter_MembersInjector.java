package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Fills four fields of an already built CommunityOfMinePresenter. Construction happens elsewhere.
  */
 public final class CommunityOfMinePresenter_MembersInjector implements g<CommunityOfMinePresenter> {
     private final Provider<RxErrorHandler> errorHandlerProvider;
     private final Provider<Application> mApplicationProvider;
     private final Provider<c_2> mImageLoaderProvider;
     private final Provider<e_2> mAppManagerProvider;

     public CommunityOfMinePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         this.errorHandlerProvider = errorHandlerProvider;
         this.mApplicationProvider = mApplicationProvider;
         this.mImageLoaderProvider = mImageLoaderProvider;
         this.mAppManagerProvider = mAppManagerProvider;
     }

     /**
      * The app argument becomes mApplicationProvider. The four provider types differ, so a swapped
      * argument fails to compile.
      */
     public static g<CommunityOfMinePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
         return new CommunityOfMinePresenter_MembersInjector(errorHandlerProvider, app, mImageLoaderProvider, mAppManagerProvider);
     }

     @Override
     public void injectMembers(CommunityOfMinePresenter instance) {
         // A throwing provider stops the sequence and leaves the later fields unset.
         injectErrorHandler(instance, errorHandlerProvider.get());
         injectApplication(instance, mApplicationProvider.get());
         injectImageLoader(instance, mImageLoaderProvider.get());
         injectAppManager(instance, mAppManagerProvider.get());
     }

     public static void injectErrorHandler(CommunityOfMinePresenter instance, RxErrorHandler errorHandlerProvider) {
         // Plain assignment: a null value is stored as is, and making the field private would
         // break this line.
         instance.errorHandler = errorHandlerProvider;
     }

     public static void injectApplication(CommunityOfMinePresenter instance, Application app) {
         instance.application = app;
     }

     public static void injectImageLoader(CommunityOfMinePresenter instance, c_2 mImageLoaderProvider) {
         instance.imageLoader = mImageLoaderProvider;
     }

     public static void injectAppManager(CommunityOfMinePresenter instance, e_2 mAppManagerProvider) {
         // For this presenter the app manager goes into repositoryManager.
         instance.repositoryManager = mAppManagerProvider;
     }
 }
