/*
 * Fills four fields of an already built CashierPresenter: the error handler, the Application, the
 * image loader and the app manager. Each value comes from a provider held by this injector.
 * injectMembers reads each provider once and hands the value to the matching static setter, which
 * writes the field directly. The static setters can also be called alone by code that has its own
 * values and no injector object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashierPresenterMembersInjector implements MembersInjector<CashierPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CashierPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CashierPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CashierPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same presenter twice replaces all four
   * fields with the newer values. Nothing is checked for null, so a null from any provider is
   * stored as is.
   */
  @Override
  public void injectMembers(CashierPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      CashierPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, so the field must be visible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CashierPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CashierPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CashierPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
