/*
 * Injects the error handler, Application, image loader and app manager into a
 * PurchaseReleaseSuccessPresenter that already exists. Providers given to the constructor are kept
 * for the injector's lifetime. injectMembers reads each one and passes the value to the matching
 * static setter, which assigns the presenter's field. Callers holding ready values can invoke the
 * setters directly and skip the providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseReleaseSuccessPresenterMembersInjector implements MembersInjector<PurchaseReleaseSuccessPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only captures the providers; building the injector does not create any dependency.
   */
  public PurchaseReleaseSuccessPresenterMembersInjector(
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
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<PurchaseReleaseSuccessPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseReleaseSuccessPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is fixed: error handler, application, image loader, app manager. A provider that
   * throws halts the remaining assignments.
   */
  @Override
  public void injectMembers(PurchaseReleaseSuccessPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Field write without checks; null is stored as given.
   */
  public static void injectErrorHandler(
      PurchaseReleaseSuccessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PurchaseReleaseSuccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PurchaseReleaseSuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PurchaseReleaseSuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
