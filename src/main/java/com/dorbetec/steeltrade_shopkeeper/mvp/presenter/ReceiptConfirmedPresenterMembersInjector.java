/*
 * Sets the error handler, Application, image loader and app manager of a ReceiptConfirmedPresenter
 * that has already been constructed. One provider per field is held from construction.
 * injectMembers takes a value from each, in that order, and passes it to the matching static
 * setter, which can also be called on its own to set a single field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceiptConfirmedPresenterMembersInjector implements MembersInjector<ReceiptConfirmedPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReceiptConfirmedPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the new injector typed as MembersInjector, hiding the concrete class from callers.
   */
  public static MembersInjector<ReceiptConfirmedPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReceiptConfirmedPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers are asked again on every call, so repeating the call overwrites all four fields. The
   * values go in unchecked, nulls included.
   */
  @Override
  public void injectMembers(ReceiptConfirmedPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      ReceiptConfirmedPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the field directly on the presenter, so the field must be visible to this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReceiptConfirmedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReceiptConfirmedPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReceiptConfirmedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
