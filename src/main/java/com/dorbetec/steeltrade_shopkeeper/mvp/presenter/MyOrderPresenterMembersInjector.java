/*
 * Injects an error handler, the Application, an image loader and an app manager into a
 * MyOrderPresenter that already exists. Four providers are kept from construction. injectMembers
 * reads each one once and passes the value to its static setter. Those setters can also be called
 * directly to set a single field with a value the caller already has.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenterMembersInjector implements MembersInjector<MyOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrderPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The fields are set in a fixed order, error handler first. Each call reads the providers anew,
   * so a second call replaces the earlier values, and nulls pass through unchecked.
   */
  @Override
  public void injectMembers(MyOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(MyOrderPresenter instance, RxErrorHandler errorHandler) {
    // Writes straight to the field, which must therefore be reachable from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
