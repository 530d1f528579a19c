/*
 * Assigns the four framework fields of an existing ShopkeeperMorePresenter from Dagger providers.
 * injectMembers queries each provider once and passes the value to a static setter.
 * ShopkeeperMorePresenterFactory.get() calls those same static setters right after constructing a
 * presenter, so both paths assign the fields in the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopkeeperMorePresenterInjector implements MembersInjector<ShopkeeperMorePresenter> {
  /**
   * Final providers, queried once each per injectMembers call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopkeeperMorePresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No checks on the providers; a null one only fails during injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ShopkeeperMorePresenter instance) {
    // This order matches the factory's get(), so both routes call the providers in the same
    // sequence.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<ShopkeeperMorePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new injector on every call.
    return new ShopkeeperMorePresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      ShopkeeperMorePresenter instance, RxErrorHandler errorHandler) {
    // Also used by ShopkeeperMorePresenterFactory; the assignment stores null as is and replaces
    // any existing value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShopkeeperMorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShopkeeperMorePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShopkeeperMorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
