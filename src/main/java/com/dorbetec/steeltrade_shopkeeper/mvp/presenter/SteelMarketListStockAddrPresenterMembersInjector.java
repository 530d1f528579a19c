/*
 * Sets four fields on a SteelMarketListStockAddrPresenter that already exists: error handler,
 * application, image loader and app manager. The providers for those values are kept by the
 * constructor or create and used only when injectMembers runs. injectMembers calls get on each
 * provider once and passes the result to the corresponding static setter. The setters assign the
 * fields directly and can also be called with a ready value. The presenter fields must therefore
 * be visible to this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketListStockAddrPresenterMembersInjector implements MembersInjector<SteelMarketListStockAddrPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps all four providers unchecked; a null provider throws a NullPointerException only when
   * injectMembers calls get on it.
   */
  public SteelMarketListStockAddrPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SteelMarketListStockAddrPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SteelMarketListStockAddrPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SteelMarketListStockAddrPresenter instance) {
    // The four fields are written in this order from fresh provider calls each time. Nothing is
    // reused between calls.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SteelMarketListStockAddrPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the handler without any null check and replaces any earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SteelMarketListStockAddrPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SteelMarketListStockAddrPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SteelMarketListStockAddrPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
