/*
 * Creates a ShopPreviewPresenter on each get. It first passes a SteelMarketContract2.Model and
 * View2 to its constructor, then assigns the error handler, Application, image loader and app
 * manager through ShopPreviewPresenterMembersInjector's static setters. All six providers are
 * stored once and read again per call, so every get returns a new presenter. newInstance offers
 * the constructor step alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopPreviewPresenterFactory implements Factory<ShopPreviewPresenter> {
  /**
   * Supplies the constructor's model argument, while the last four providers feed field injection.
   */
  private final Provider<SteelMarketContract2.Model> modelProvider;

  private final Provider<SteelMarketContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopPreviewPresenterFactory(
      Provider<SteelMarketContract2.Model> modelProvider,
      Provider<SteelMarketContract2.View2> viewProvider,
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

  /**
   * Construction comes before injection. The constructor therefore runs without the four injected
   * fields, and they are assigned afterwards in a fixed order.
   */
  @Override
  public ShopPreviewPresenter get() {
    ShopPreviewPresenter instance =
        new ShopPreviewPresenter(modelProvider.get(), viewProvider.get());
    ShopPreviewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopPreviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShopPreviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopPreviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper returning a new factory over the six providers.
   */
  public static ShopPreviewPresenterFactory create(
      Provider<SteelMarketContract2.Model> modelProvider,
      Provider<SteelMarketContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopPreviewPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bypasses field injection, so the caller must set the four fields separately if the presenter
   * needs them.
   */
  public static ShopPreviewPresenter newInstance(
      SteelMarketContract2.Model model, SteelMarketContract2.View2 view) {
    return new ShopPreviewPresenter(model, view);
  }
}
