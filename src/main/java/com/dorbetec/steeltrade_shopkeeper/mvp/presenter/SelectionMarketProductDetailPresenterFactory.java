/*
 * Implements Dagger's Factory for SelectionMarketProductDetailPresenter, combining a
 * ProductDetailContract model and View2 with RxErrorHandler, Application, ImageLoader and
 * AppManager. All six arrive as providers and are stored untouched. get() resolves them in two
 * stages: constructor arguments first, then the four members set through
 * SelectionMarketProductDetailPresenterMembersInjector. newInstance runs just the first stage, for
 * callers that already hold a model and view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketProductDetailPresenterFactory implements Factory<SelectionMarketProductDetailPresenter> {
  /**
   * Each field is read only in get(), so every provider is invoked once per presenter built.
   */
  private final Provider<ProductDetailContract.Model> modelProvider;

  private final Provider<ProductDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectionMarketProductDetailPresenterFactory(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the constructor and returns a new factory per call.
   */
  public static SelectionMarketProductDetailPresenterFactory create(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectionMarketProductDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips member injection entirely. The returned presenter has its model and view, but no error
   * handler, application, image loader or app manager is set here.
   */
  public static SelectionMarketProductDetailPresenter newInstance(
      ProductDetailContract.Model model, ProductDetailContract.View2 view) {
    return new SelectionMarketProductDetailPresenter(model, view);
  }

  @Override
  public SelectionMarketProductDetailPresenter get() {
    // Construction comes first because member injection needs an existing instance to write into.
    SelectionMarketProductDetailPresenter instance =
        new SelectionMarketProductDetailPresenter(modelProvider.get(), viewProvider.get());
    // Each provider's get() is evaluated as the argument to its inject call, so the four lookups
    // interleave with the injections in the order shown.
    SelectionMarketProductDetailPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SelectionMarketProductDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SelectionMarketProductDetailPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SelectionMarketProductDetailPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Returns the newly built presenter, and the factory retains nothing.
    return instance;
  }
}
