/*
 * Supplies ToBeShippedPresenter instances. get constructs the presenter from the
 * OrderListContract4 model and view providers. It then sets the error handler, application, image
 * loader and app manager with static setters on ToBeShippedPresenterMembersInjector and returns
 * the presenter. newInstance builds the presenter without that injection step. Providers are
 * stored at construction and read on every get.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract4;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class ToBeShippedPresenterFactory implements Factory<ToBeShippedPresenter> {
     /**
      * These two feed the constructor; the remaining four providers are used only for the field
      * writes after construction.
      */
     private final Provider<OrderListContract4.OrderListModel> model;
     private final Provider<OrderListContract4.OrderListView> view;
     private final Provider<RxErrorHandler> errorHandler;
     private final Provider<Application> application;
     private final Provider<ImageLoader> imageLoader;
     private final Provider<AppManager> appManager;

     public ToBeShippedPresenterFactory(Provider<OrderListContract4.OrderListModel> modelProvider, Provider<OrderListContract4.OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         model = modelProvider;
         view = viewProvider;
         errorHandler = errorHandlerProvider;
         application = app;
         imageLoader = imageLoaderProvider;
         appManager = appManagerProvider;
     }

     /**
      * Passes its arguments straight to the constructor without checks; a null provider fails only
      * once get dereferences it.
      */
     public static ToBeShippedPresenterFactory create(Provider<OrderListContract4.OrderListModel> modelProvider, Provider<OrderListContract4.OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         return new ToBeShippedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, app, imageLoaderProvider, appManagerProvider);
     }

     /**
      * Leaves the error handler, application, image loader and app manager unset; the caller is
      * responsible for them.
      */
     public static ToBeShippedPresenter newInstance(OrderListContract4.OrderListModel model, OrderListContract4.OrderListView view){
         return new ToBeShippedPresenter(model, view);
     }

     @Override
     public ToBeShippedPresenter get() {
         // Every call constructs a separate presenter. The constructor finishes before these four
         // fields are assigned, so it cannot rely on them.
         ToBeShippedPresenter instance = new ToBeShippedPresenter(model.get(), view.get());
         // The setters belong to ToBeShippedPresenterMembersInjector, named without an underscore,
         // and run in this fixed order. If a provider throws, get returns nothing.
         ToBeShippedPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
         ToBeShippedPresenterMembersInjector.injectApplication(instance, application.get());
         ToBeShippedPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
         ToBeShippedPresenterMembersInjector.injectAppManager(instance, appManager.get());
         return instance;
     }
 }
