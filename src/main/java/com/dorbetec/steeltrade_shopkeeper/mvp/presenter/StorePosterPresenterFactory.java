/*
 * Supplies StorePosterPresenter objects to Dagger, combining a PosterShopContract model and view
 * with RxErrorHandler, Application, ImageLoader and AppManager, each behind a Provider. The
 * constructor and create only record the providers. get() resolves the model and view into the
 * presenter's constructor, then hands the remaining four to StorePosterPresenterMembersInjector in
 * a set order. newInstance stops after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePosterPresenterFactory implements Factory<StorePosterPresenter> {
  private final Provider<PosterShopContract.PosterShopModel> modelProvider;

  private final Provider<PosterShopContract.PosterShopView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the six providers without resolving or checking any of them.
   */
  public StorePosterPresenterFactory(
      Provider<PosterShopContract.PosterShopModel> modelProvider,
      Provider<PosterShopContract.PosterShopView> viewProvider,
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

  public static StorePosterPresenterFactory create(
      Provider<PosterShopContract.PosterShopModel> modelProvider,
      Provider<PosterShopContract.PosterShopView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StorePosterPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor-only path with no member injection, so the four framework fields are left for the
   * caller to supply.
   */
  public static StorePosterPresenter newInstance(
      PosterShopContract.PosterShopModel model, PosterShopContract.PosterShopView view) {
    return new StorePosterPresenter(model, view);
  }

  @Override
  public StorePosterPresenter get() {
    // The model and view are resolved here, model first, since Java evaluates constructor
    // arguments left to right.
    StorePosterPresenter instance =
        new StorePosterPresenter(modelProvider.get(), viewProvider.get());
    // Members are injected only once construction returns: the error handler, then the
    // application, image loader and app manager.
    StorePosterPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    StorePosterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePosterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StorePosterPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Nothing is cached, and a new presenter is built on each call.
    return instance;
  }
}
