/*
 * Fills four fields of an already-constructed BoldDetailsPresenter: its error handler,
 * application, image loader and app manager. The constructor and create only keep the four
 * providers, and nothing is fetched until injectMembers runs. injectMembers then asks each
 * provider once and passes the value to the matching static setter. Each setter writes the
 * presenter field directly, so those fields must not be private.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoldDetailsPresenterMembersInjector implements MembersInjector<BoldDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider fails
   * only later, with a NullPointerException, when injectMembers calls get on it.
   */
  public BoldDetailsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BoldDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BoldDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BoldDetailsPresenter instance) {
    // Every injectMembers call asks all four providers again, so whether two presenters share an
    // object is decided by the providers, not here.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BoldDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the value as given, null included, and overwrites anything the field already held.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BoldDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BoldDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BoldDetailsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
