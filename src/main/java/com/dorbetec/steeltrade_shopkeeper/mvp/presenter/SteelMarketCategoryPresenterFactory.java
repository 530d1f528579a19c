/*
 * Creates SteelMarketCategoryPresenter objects. get builds the presenter from the
 * CategoryContract2 model and view providers. It then writes its error handler, application, image
 * loader and app manager through static setters on SteelMarketCategoryPresenterMembersInjector and
 * returns it. newInstance performs construction alone. All six providers are captured when the
 * factory is built and read on each get.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class SteelMarketCategoryPresenterFactory implements Factory<SteelMarketCategoryPresenter> {
     /**
      * Model and view are passed to the constructor; the other four providers are read only after
      * the presenter exists.
      */
     private final Provider<CategoryContract2.Model> model;
     private final Provider<CategoryContract2.View2> view;
     private final Provider<RxErrorHandler> errorHandler;
     private final Provider<Application> application;
     private final Provider<ImageLoader> imageLoader;
     private final Provider<AppManager> appManager;

     public SteelMarketCategoryPresenterFactory(Provider<CategoryContract2.Model> modelProvider, Provider<CategoryContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         model = modelProvider;
         view = viewProvider;
         errorHandler = errorHandlerProvider;
         application = app;
         imageLoader = imageLoaderProvider;
         appManager = appManagerProvider;
     }

     /**
      * Plain forwarding to the constructor with no argument checks; a null provider surfaces only
      * when get reads it.
      */
     public static SteelMarketCategoryPresenterFactory create(Provider<CategoryContract2.Model> modelProvider, Provider<CategoryContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> app, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
         return new SteelMarketCategoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, app, imageLoaderProvider, appManagerProvider);
     }

     /**
      * The four injected fields are not written here; a caller using this path must set them
      * itself.
      */
     public static SteelMarketCategoryPresenter newInstance(CategoryContract2.Model model, CategoryContract2.View2 view){
         return new SteelMarketCategoryPresenter(model, view);
     }

     @Override
     public SteelMarketCategoryPresenter get() {
         // A new presenter is created per call. Its constructor runs before the four fields are
         // written, so code in it cannot use them.
         SteelMarketCategoryPresenter instance = new SteelMarketCategoryPresenter(model.get(), view.get());
         // The setters come from SteelMarketCategoryPresenterMembersInjector, spelled without an
         // underscore, and run in this order. An exception from a provider means no presenter is
         // returned.
         SteelMarketCategoryPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
         SteelMarketCategoryPresenterMembersInjector.injectApplication(instance, application.get());
         SteelMarketCategoryPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
         SteelMarketCategoryPresenterMembersInjector.injectAppManager(instance, appManager.get());
         return instance;
     }
 }
