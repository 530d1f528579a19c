/*
 * Creates SellerHomePagePresenter instances. get pulls a ShopContract.Model and a
 * ShopContract.View2 from their providers for the constructor. It then applies the four static
 * writes from SellerHomePagePresenterMembersInjector for the error handler, Application, image
 * loader and app manager. Each call makes and returns a brand-new presenter; nothing is stored
 * between calls. newInstance skips the field writes, so a presenter from it has only what its
 * constructor sets.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link SellerHomePagePresenter} 实例对象
 * ================================================
 */
public final class SellerHomePagePresenterFactory implements Factory<SellerHomePagePresenter> {
  /**
   * The providers stay unresolved until get runs, so creating this factory calls none of them.
   */
  private final Provider<ShopContract.Model> modelProvider;
  private final Provider<ShopContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SellerHomePagePresenterFactory(
      Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View2> viewProvider,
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
  public SellerHomePagePresenter get() {
    // The two constructor arguments are resolved here on every call, so a changing view provider
    // gives each presenter whatever view it supplies at that moment.
    SellerHomePagePresenter instance =
        new SellerHomePagePresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction because it writes into the returned object. A provider that throws
    // partway leaves the earlier fields set and the later ones not.
    SellerHomePagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SellerHomePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SellerHomePagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SellerHomePagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static SellerHomePagePresenterFactory create(
      Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new SellerHomePagePresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only. Use the SellerHomePagePresenterMembersInjector methods afterwards to obtain
   * the same state that get produces.
   */
  public static SellerHomePagePresenter newInstance(
      ShopContract.Model model, ShopContract.View2 rootView) {
    return new SellerHomePagePresenter(model, rootView);
  }
}
