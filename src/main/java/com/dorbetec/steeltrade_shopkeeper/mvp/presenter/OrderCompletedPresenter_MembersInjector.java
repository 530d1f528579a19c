/*
 * Populates four fields of an existing OrderCompletedPresenter from stored providers.
 * injectMembers reads each provider once and hands the value to a static setter. Unlike the other
 * presenters' injectors, these setters write fields with an m prefix (mErrorHandler, mApplication,
 * mImageLoader, mAppManager). The setters are static, so they work without an injector object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCompletedPresenter_MembersInjector implements MembersInjector<OrderCompletedPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderCompletedPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderCompletedPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderCompletedPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderCompletedPresenter instance) {
    // Order is fixed: error handler, application, image loader, app manager. A throwing provider
    // ends injection with only the earlier fields set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(OrderCompletedPresenter instance,
      RxErrorHandler errorHandler) {
    // The target is mErrorHandler, not errorHandler, so a rename of that presenter field must be
    // matched here. No null check is done.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(OrderCompletedPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(OrderCompletedPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(OrderCompletedPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
