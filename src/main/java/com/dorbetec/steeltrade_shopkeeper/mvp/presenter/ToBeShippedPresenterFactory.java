package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.core.contract.ToBeShippedContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Supplies ToBeShippedPresenter. The constructor takes model and view, then error handler,
  * application, image loader and app manager are assigned.
  */
 public final class ToBeShippedPresenterFactory implements Factory<ToBeShippedPresenter> {
     private final Provider<ToBeShippedContract.Model> model;
     private final Provider<ToBeShippedContract.View> view;
     private final Provider<RxErrorHandler> errorHandler;
     private final Provider<Application> application;
     private final Provider<c_2> imageLoader;
     private final Provider<e_2> appManager;

     /**
      * The parameter order matches create(), and app1 is the source for appManager.
      */
     public ToBeShippedPresenterFactory(Provider<ToBeShippedContract.Model> modelProvider, Provider<ToBeShippedContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> imageLoaderProvider, Provider<e_2> app1) {
         model = modelProvider;
         view = viewProvider;
         errorHandler = errorHandlerProvider;
         application = app;
         imageLoader = imageLoaderProvider;
         appManager = app1;
     }

     public static ToBeShippedPresenterFactory create(Provider<ToBeShippedContract.Model> modelProvider, Provider<ToBeShippedContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<c_2> imageLoaderProvider, Provider<e_2> app1) {
         return new ToBeShippedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, app, imageLoaderProvider, app1);
     }

     /**
      * For callers that build the presenter by hand. The four field dependencies are left for them
      * to set.
      */
     public static ToBeShippedPresenter newInstance(ToBeShippedContract.Model model, ToBeShippedContract.View view){
         return new ToBeShippedPresenter(model, view);
     }

     @Override
     public ToBeShippedPresenter get() {
         // Model and view are resolved before any field dependency, once per get() call.
         ToBeShippedPresenter instance = new ToBeShippedPresenter(model.get(), view.get());
         // Assignment follows construction, so these values are not visible inside the
         // constructor.
         ToBeShippedPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
         ToBeShippedPresenter_MembersInjector.injectApplication(instance, application.get());
         ToBeShippedPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
         ToBeShippedPresenter_MembersInjector.injectAppManager(instance, appManager.get());
         return instance;
     }
 }
