/*
 * Gives an OrderMessagePresenter its error handler, Application, image loader and app manager
 * after it has been built. The providers stored at construction are each read once per
 * injectMembers call. Each value goes to a static setter that assigns it directly. Unlike the
 * other presenters here, the target fields carry an m prefix: mErrorHandler, mApplication,
 * mImageLoader and mAppManager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderMessagePresenterMembersInjector implements MembersInjector<OrderMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public OrderMessagePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderMessagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderMessagePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches new values on every call. Whether instances are shared is decided by each provider's
   * binding.
   */
  @Override
  public void injectMembers(OrderMessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Targets mErrorHandler rather than errorHandler. Renaming that presenter field requires
   * changing all four setters to match.
   */
  public static void injectErrorHandler(
      OrderMessagePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      OrderMessagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      OrderMessagePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      OrderMessagePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
