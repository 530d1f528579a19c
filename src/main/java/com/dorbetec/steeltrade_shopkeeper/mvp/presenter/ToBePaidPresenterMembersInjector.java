/*
 * Completes a ToBePaidPresenter after construction by setting its RxErrorHandler, Application,
 * ImageLoader and AppManager fields. The injector keeps one provider per field from its
 * constructor. injectMembers takes a value from every provider once and routes each through a
 * public static setter. Callers can also use a setter alone to set a single field without an
 * injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBePaidPresenterMembersInjector implements MembersInjector<ToBePaidPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ToBePaidPresenterMembersInjector(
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
   * A static factory that only wraps the constructor, returning the injector under the
   * MembersInjector interface.
   */
  public static MembersInjector<ToBePaidPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ToBePaidPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The providers are read on every call, so a repeated injection replaces all four fields with
   * the latest values. No null check is made before storing.
   */
  @Override
  public void injectMembers(ToBePaidPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ToBePaidPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, so the presenter's field must be visible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ToBePaidPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ToBePaidPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToBePaidPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
