/*
 * Sets four dependency fields on a SelectionMarketSearchPresenter that already exists. Providers
 * are captured at construction and not called until injectMembers. That method gets one value from
 * each provider and writes it through a static per-field inject method, which can also be used
 * without an injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketSearchPresenter_MembersInjector implements MembersInjector<SelectionMarketSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; the providers are called later, and again on every injectMembers call.
   */
  public SelectionMarketSearchPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SelectionMarketSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SelectionMarketSearchPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SelectionMarketSearchPresenter instance) {
    // Sequential fetch-then-write per field. If one get() throws, injection stops there and the
    // remaining fields are not written.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SelectionMarketSearchPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment with no null or duplicate check; the most recent call decides the stored
    // value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectionMarketSearchPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectionMarketSearchPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectionMarketSearchPresenter instance,
      AppManager appManager) {
    // This compiles only while appManager is accessible from this package.
    instance.appManager = appManager;
  }
}
