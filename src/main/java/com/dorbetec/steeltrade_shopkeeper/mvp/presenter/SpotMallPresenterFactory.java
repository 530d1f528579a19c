/*
 * Each get call asks the model provider, then the view provider, and passes both to a new
 * SpotMallPresenter. It then writes four more values through SpotMallPresenterMembersInjector's
 * static setters. create is a static wrapper around the constructor. newInstance builds a
 * presenter from a model and view the caller already has, with none of the four injected fields
 * set.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SpotMallPresenter instances: the ShopProductContract model and view through the
 * constructor, the remaining four values through SpotMallPresenterMembersInjector.
 */
public final class SpotMallPresenterFactory implements Factory<SpotMallPresenter> {
  private final Provider<ShopProductContract.Model> modelProvider;

  private final Provider<ShopProductContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers unchanged and calls none of them, so every value is requested only
   * inside get.
   */
  public SpotMallPresenterFactory(Provider<ShopProductContract.Model> modelProvider,
      Provider<ShopProductContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SpotMallPresenter get() {
    // Arguments are evaluated left to right, so modelProvider.get runs before
    // rootViewProvider.get. A new presenter is created each time get is called.
    SpotMallPresenter instance = new SpotMallPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, then the ImageLoader and AppManager values. All of them
    // happen after construction, so the constructor must not rely on them.
    SpotMallPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SpotMallPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SpotMallPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    SpotMallPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    // No copy is cached here, so two get calls return two different presenters.
    return instance;
  }

  /**
   * Produces the same factory as the public constructor given the same arguments.
   */
  public static SpotMallPresenterFactory create(Provider<ShopProductContract.Model> modelProvider,
      Provider<ShopProductContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SpotMallPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips all four setters, so errorHandler, application, imageLoader and appManager are whatever
   * the constructor leaves.
   */
  public static SpotMallPresenter newInstance(ShopProductContract.Model model,
      ShopProductContract.View2 rootView) {
    return new SpotMallPresenter(model, rootView);
  }
}
