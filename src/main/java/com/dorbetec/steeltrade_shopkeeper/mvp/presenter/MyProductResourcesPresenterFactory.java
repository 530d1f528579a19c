/*
 * Supplies presenters to dependency injection by building one from six providers on each get().
 * The model and view providers feed the constructor. After that, four static injector calls fill
 * the error handler, application, image loader and app manager fields. Every get() asks each
 * provider again and returns a fresh instance, and the factory keeps no presenter of its own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductResourceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new MyProductResourcesPresenter on each get(), then injects its fields (written by hand, annotation
 * processing is off).
 */
public final class MyProductResourcesPresenterFactory implements Factory<MyProductResourcesPresenter> {
  /**
   * The providers are stored as given and queried only inside get(), so they can be wired up
   * before their values exist.
   */
  private final Provider<ProductResourceContract.ProductResourceModel> modelProvider;
  private final Provider<ProductResourceContract.ProductResourceView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyProductResourcesPresenterFactory(
      Provider<ProductResourceContract.ProductResourceModel> modelProvider,
      Provider<ProductResourceContract.ProductResourceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyProductResourcesPresenter get() {
    // Construction must come first because the injector calls below need an instance to assign
    // into.
    MyProductResourcesPresenter instance = new MyProductResourcesPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set only after the constructor returns, so the constructor body cannot rely
    // on them.
    MyProductResourcesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyProductResourcesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyProductResourcesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyProductResourcesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order and
   * adding no caching.
   */
  public static MyProductResourcesPresenterFactory create(
      Provider<ProductResourceContract.ProductResourceModel> modelProvider,
      Provider<ProductResourceContract.ProductResourceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyProductResourcesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
