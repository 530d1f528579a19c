/*
 * Sets the error handler, Application, image loader and app manager on a CancelledPresenter after
 * it has been built. The providers are held from construction onward. injectMembers draws one
 * value from each and passes it to the matching static setter, which assigns the presenter's field
 * directly. The setters can also be called alone by a caller that already holds the values.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelledPresenterMembersInjector implements MembersInjector<CancelledPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers only; no value is requested from them here.
   */
  public CancelledPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CancelledPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CancelledPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Assigns in the order error handler, application, image loader, app manager. If a provider
   * throws, the remaining fields are left as they were.
   */
  @Override
  public void injectMembers(CancelledPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment, so the presenter's field must be reachable from this package. A null
   * argument is stored as null.
   */
  public static void injectErrorHandler(
      CancelledPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      CancelledPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      CancelledPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      CancelledPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
