/*
 * Creates SteelMarketProductPresenter instances for Dagger from a ProductByCateContract model and
 * view, then injects four service fields into each. Six providers are stored at construction.
 * get() queries them in a fixed order, builds the presenter with the first two values, and passes
 * the other four through the static setters of SteelMarketProductPresenterMembersInjector. create
 * builds the factory statically, and newSteelMarketProductPresenter builds a bare presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductByCateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketProductPresenterFactory implements Factory<SteelMarketProductPresenter> {
  private final Provider<ProductByCateContract.ProductByCateModel> modelProvider;

  private final Provider<ProductByCateContract.ProductByCateView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers exactly as passed; no provider is called until get().
   */
  public SteelMarketProductPresenterFactory(
      Provider<ProductByCateContract.ProductByCateModel> modelProvider,
      Provider<ProductByCateContract.ProductByCateView> viewProvider,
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
  public SteelMarketProductPresenter get() {
    // ProductByCateModel is resolved before ProductByCateView, per left-to-right evaluation of
    // constructor arguments.
    SteelMarketProductPresenter instance = new SteelMarketProductPresenter(modelProvider.get(), viewProvider.get());
    // These four writes happen after the constructor has returned, so the presenter's constructor
    // sees the fields unset; an exception from any provider aborts get() before the instance is
    // returned.
    SteelMarketProductPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SteelMarketProductPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SteelMarketProductPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SteelMarketProductPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SteelMarketProductPresenterFactory create(
      Provider<ProductByCateContract.ProductByCateModel> modelProvider,
      Provider<ProductByCateContract.ProductByCateView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SteelMarketProductPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only calls the constructor; the four service fields set in get() are not set here.
   */
  public static SteelMarketProductPresenter newSteelMarketProductPresenter(
      ProductByCateContract.ProductByCateModel model, ProductByCateContract.ProductByCateView view) {
    return new SteelMarketProductPresenter(model, view);
  }
}
