/*
 * Fills the error handler, application, image loader and app manager fields of a
 * BuyerCommunicationProductsPresenter after it has been built. Providers are captured once at
 * construction. Each injectMembers call asks every provider for a value and routes it through the
 * static inject methods, which write one field each. The static setters can be used alone by code
 * that already holds the values.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyerCommunicationProductsPresenter_MembersInjector implements MembersInjector<BuyerCommunicationProductsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuyerCommunicationProductsPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor. Each call returns a separate injector that shares the same
   * four provider objects passed in.
   */
  public static MembersInjector<BuyerCommunicationProductsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BuyerCommunicationProductsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BuyerCommunicationProductsPresenter instance) {
    // The order here sets the order of the provider calls. A provider that throws stops the
    // sequence, so later fields keep whatever value they held before.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BuyerCommunicationProductsPresenter instance,
      RxErrorHandler errorHandler) {
    // No validation is done: a null from the provider is written as null. A second injectMembers
    // call on the same presenter overwrites the field with whatever the provider returns then.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BuyerCommunicationProductsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BuyerCommunicationProductsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BuyerCommunicationProductsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
