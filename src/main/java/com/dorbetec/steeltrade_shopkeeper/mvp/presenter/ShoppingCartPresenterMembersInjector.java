/*
 * Sets the error handler, Application, image loader and app manager fields of a
 * ShoppingCartPresenter that already exists. The four providers are stored by the constructor.
 * injectMembers pulls a value from each in that order and passes it to the static setter for the
 * field. Those setters can also be called directly to set one field from a value the caller holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCartPresenterMembersInjector implements MembersInjector<ShoppingCartPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShoppingCartPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShoppingCartPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShoppingCartPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers are queried again each time, so injecting twice replaces all four fields. A null
   * from any provider is stored without a check.
   */
  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      ShoppingCartPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment, so the field has to be accessible from this package for the setter to
    // reach it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShoppingCartPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShoppingCartPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShoppingCartPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
