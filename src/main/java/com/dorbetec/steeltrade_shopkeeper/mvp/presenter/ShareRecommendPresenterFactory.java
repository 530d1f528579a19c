/*
 * Produces ShareRecommendPresenter instances. get constructs one from the model and view
 * providers, then sets its error handler, application, image loader and app manager through the
 * static setters of ShareRecommendPresenter_MembersInjector before returning it. newInstance only
 * constructs the presenter, leaving those four fields for the caller. The six providers are stored
 * at construction and read only when get runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class ShareRecommendPresenterFactory implements Factory<ShareRecommendPresenter> {
     /**
      * The ProductContract model and view are the only constructor inputs; the remaining providers
      * serve post-construction injection.
      */
     private final Provider<ProductContract.ProductModel> model;
     private final Provider<ProductContract.ProductView> view;
     private final Provider<RxErrorHandler> errorHandler;
     private final Provider<Application> application;
     private final Provider<ImageLoader> imageLoader;
     private final Provider<AppManager> appManager;

     public ShareRecommendPresenterFactory(Provider<ProductContract.ProductModel> modelProvider, Provider<ProductContract.ProductView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         model = modelProvider;
         view = viewProvider;
         errorHandler = errorHandlerProvider;
         application = app;
         imageLoader = imageLoaderProvider;
         appManager = appManagerProvider;
     }

     /**
      * Forwards its arguments to the constructor unchanged and validates none of them; a null
      * provider throws only when get uses it.
      */
     public static ShareRecommendPresenterFactory create(Provider<ProductContract.ProductModel> modelProvider, Provider<ProductContract.ProductView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         return new ShareRecommendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, app, imageLoaderProvider, appManagerProvider);
     }

     /**
      * Skips field injection, so the returned object lacks the error handler, application, image
      * loader and app manager until something sets them.
      */
     public static ShareRecommendPresenter newInstance(ProductContract.ProductModel model, ProductContract.ProductView view){
         return new ShareRecommendPresenter(model, view);
     }

     @Override
     public ShareRecommendPresenter get() {
         // Each call yields a fresh presenter. The constructor completes before the fields below
         // are set, so it cannot depend on them.
         ShareRecommendPresenter instance = new ShareRecommendPresenter(model.get(), view.get());
         // Static setters are used in place of an injector instance; if one provider throws, the
         // presenter is never returned.
         ShareRecommendPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
         ShareRecommendPresenter_MembersInjector.injectApplication(instance, application.get());
         ShareRecommendPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
         ShareRecommendPresenter_MembersInjector.injectAppManager(instance, appManager.get());
         return instance;
     }
 }
