/*
 * Builds ShareEEditExpectationPresenter objects on request. get first calls the two-argument
 * constructor with the current model and view from their providers. It then passes the new
 * presenter to the four static setters of ShareEEditExpectationPresenter_MembersInjector, which
 * fill the error handler, application, image loader and app manager, and returns it. newInstance
 * performs only the construction step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ExpectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class ShareEEditExpectationPresenterFactory implements Factory<ShareEEditExpectationPresenter> {
     /**
      * Model and view feed the constructor. The other four providers are read only afterwards,
      * inside get.
      */
     private final Provider<ExpectionContract.Model> model;
     private final Provider<ExpectionContract.View2> view;
     private final Provider<RxErrorHandler> errorHandler;
     private final Provider<Application> application;
     private final Provider<ImageLoader> imageLoader;
     private final Provider<AppManager> appManager;

     public ShareEEditExpectationPresenterFactory(Provider<ExpectionContract.Model> modelProvider, Provider<ExpectionContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         model = modelProvider;
         view = viewProvider;
         errorHandler = errorHandlerProvider;
         application = app;
         imageLoader = imageLoaderProvider;
         appManager = appManagerProvider;
     }

     /**
      * Wraps the constructor with the same argument order. It checks nothing, so a null provider
      * fails only when get dereferences it.
      */
     public static ShareEEditExpectationPresenterFactory create(Provider<ExpectionContract.Model> modelProvider, Provider<ExpectionContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         return new ShareEEditExpectationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, app, imageLoaderProvider, appManagerProvider);
     }

     /**
      * The returned presenter's four injected fields are not written here. The caller must fill
      * them, for example through the injector's static setters.
      */
     public static ShareEEditExpectationPresenter newInstance(ExpectionContract.Model model, ExpectionContract.View2 view){
         return new ShareEEditExpectationPresenter(model, view);
     }

     @Override
     public ShareEEditExpectationPresenter get() {
         // A new presenter is made on every call. Its constructor runs before the four fields
         // below are written, so the constructor cannot rely on them.
         ShareEEditExpectationPresenter instance = new ShareEEditExpectationPresenter(model.get(), view.get());
         // Calls the static setters directly instead of an injector instance, and in the same
         // order that injectMembers uses.
         ShareEEditExpectationPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
         ShareEEditExpectationPresenter_MembersInjector.injectApplication(instance, application.get());
         ShareEEditExpectationPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
         ShareEEditExpectationPresenter_MembersInjector.injectAppManager(instance, appManager.get());
         return instance;
     }
 }
