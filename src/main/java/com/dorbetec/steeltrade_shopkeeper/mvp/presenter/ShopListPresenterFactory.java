/*
 * Makes ShopListPresenter objects for Dagger, handing a ShopBannerContract model and View2 to the
 * constructor and then assigning four service fields. The factory stores six providers, and get()
 * reads each once per call, constructs the presenter, and delegates the field writes to the static
 * setters of ShopListPresenterMembersInjector. newShopListPresenter exposes the constructor on its
 * own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopBannerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopListPresenterFactory implements Factory<ShopListPresenter> {
  private final Provider<ShopBannerContract.Model> modelProvider;

  private final Provider<ShopBannerContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are held, not resolved; each get() later asks all six of them again.
   */
  public ShopListPresenterFactory(
      Provider<ShopBannerContract.Model> modelProvider,
      Provider<ShopBannerContract.View2> viewProvider,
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

  @Override
  public ShopListPresenter get() {
    // Constructor injection covers only model and view; the model is fetched first because
    // arguments are evaluated left to right.
    ShopListPresenter instance = new ShopListPresenter(modelProvider.get(), viewProvider.get());
    // Member injection must follow construction, so the constructor cannot depend on the error
    // handler, Application, image loader or app manager.
    ShopListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShopListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShopListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static ShopListPresenterFactory create(
      Provider<ShopBannerContract.Model> modelProvider,
      Provider<ShopBannerContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No member injection happens on this path.
   */
  public static ShopListPresenter newShopListPresenter(
      ShopBannerContract.Model model, ShopBannerContract.View2 view) {
    return new ShopListPresenter(model, view);
  }
}
