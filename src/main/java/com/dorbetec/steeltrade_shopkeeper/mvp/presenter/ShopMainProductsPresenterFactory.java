/*
 * Builds ShopMainProductsPresenter instances via Dagger's Factory, fed by a CategoryContract model
 * and View2 and by providers for RxErrorHandler, Application, ImageLoader and AppManager.
 * Providers are stored at creation and resolved only in get(). get() constructs the presenter from
 * the model and view, then injects the other four through
 * ShopMainProductsPresenterMembersInjector. newInstance offers construction without that
 * injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopMainProductsPresenterFactory implements Factory<ShopMainProductsPresenter> {
  /**
   * The fields hold providers, not resolved objects, which defers every lookup to get().
   */
  private final Provider<CategoryContract.Model> modelProvider;

  private final Provider<CategoryContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopMainProductsPresenterFactory(
      Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View2> viewProvider,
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
   * Static shortcut for the constructor, and each call makes a separate factory.
   */
  public static ShopMainProductsPresenterFactory create(
      Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopMainProductsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Applies only the constructor arguments and leaves the error handler, application, image loader
   * and app manager unset.
   */
  public static ShopMainProductsPresenter newInstance(
      CategoryContract.Model model, CategoryContract.View2 view) {
    return new ShopMainProductsPresenter(model, view);
  }

  @Override
  public ShopMainProductsPresenter get() {
    // The presenter is constructed before member injection, so its constructor sees only the model
    // and view.
    ShopMainProductsPresenter instance =
        new ShopMainProductsPresenter(modelProvider.get(), viewProvider.get());
    // The four injections follow a fixed order, and each pulls its value from its provider at that
    // moment.
    ShopMainProductsPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ShopMainProductsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ShopMainProductsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopMainProductsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Returns a fresh presenter per get().
    return instance;
  }
}
