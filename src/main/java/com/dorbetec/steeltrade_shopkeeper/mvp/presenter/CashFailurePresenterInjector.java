/*
 * Assigns the error handler, application, image loader and app manager on an existing
 * CashFailurePresenter. The constructor holds one Dagger provider per field. injectMembers draws a
 * value from each provider in a fixed order and passes it to a static setter. Code that builds the
 * presenter itself can also call those setters directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashFailurePresenterInjector implements MembersInjector<CashFailurePresenter> {
  /**
   * The four providers are read only by injectMembers, once each per call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CashFailurePresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored without validation; a null provider surfaces as a NullPointerException at injection
    // time, not here.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CashFailurePresenter instance) {
    // If instance is null, rxErrorHandlerProvider.get() still runs, and the field write that
    // follows throws NullPointerException. The remaining providers are then never asked.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<CashFailurePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static shorthand for the constructor, taking the same arguments in the same order.
    return new CashFailurePresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(CashFailurePresenter instance, RxErrorHandler errorHandler) {
    // Overwrites whatever the field already held. Calling it again simply replaces the earlier
    // value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CashFailurePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CashFailurePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CashFailurePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
