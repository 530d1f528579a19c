/*
 * Injects four framework dependencies into a DiscountRecordPresenter that already exists. The
 * final provider fields are set once in the constructor. Each injectMembers call then takes one
 * value per provider and routes it through a static setter that assigns the presenter field
 * directly. Because the setters are static, they work without an injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountRecordPresenterInjector implements MembersInjector<DiscountRecordPresenter> {
  /**
   * Final fields, so an injector always draws from the providers it was created with.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscountRecordPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No null checks; a missing provider is only detected when injectMembers calls get() on it.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(DiscountRecordPresenter instance) {
    // No setter reads another field, so this order (error handler, application, image loader, app
    // manager) only decides which provider's get() runs first.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<DiscountRecordPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new injector per call; two calls with the same providers give two separate but
    // equivalent injectors.
    return new DiscountRecordPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      DiscountRecordPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the argument as is, null included, replacing any previous value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DiscountRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DiscountRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DiscountRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
