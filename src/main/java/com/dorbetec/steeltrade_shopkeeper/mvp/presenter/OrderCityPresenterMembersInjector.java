/*
 * Fills four m-prefixed fields of an OrderCityPresenter after construction: the error handler,
 * application, image loader and app manager. The providers are saved at construction.
 * injectMembers reads one value from each provider and hands it to the matching static setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The injector keeps only the four providers, so one instance can serve any number of presenters.
 */
public final class OrderCityPresenterMembersInjector implements MembersInjector<OrderCityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrderCityPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderCityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderCityPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderCityPresenter instance) {
    // Fixed order of four assignments; if a provider throws, the later fields are not set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This presenter names its fields with an m prefix, here mErrorHandler, so these setters differ
   * from the other presenters' injectors only in the field they write.
   */
  public static void injectErrorHandler(OrderCityPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(OrderCityPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(OrderCityPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Sets mAppManager to the given value as is.
   */
  public static void injectAppManager(OrderCityPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
