/*
 * Wires an existing IncomePresenter's four framework fields from Dagger providers. The constructor
 * captures the providers. injectMembers then asks each provider once and forwards the value to a
 * static setter that writes the matching field. The setters also stand alone, so a presenter can
 * be filled one field at a time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomePresenterInjector implements MembersInjector<IncomePresenter> {
  /**
   * Final provider references shared by every injectMembers call on this injector.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomePresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Accepts the providers without checking them; errors from a null provider appear only during
    // injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(IncomePresenter instance) {
    // Each field is written right after its provider returns. An exception from a later provider
    // keeps the earlier fields already set.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<IncomePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Creates a fresh injector each time it is called.
    return new IncomePresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(IncomePresenter instance, RxErrorHandler errorHandler) {
    // No null check and no guard against re-injection; the last value written wins.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IncomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IncomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IncomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
