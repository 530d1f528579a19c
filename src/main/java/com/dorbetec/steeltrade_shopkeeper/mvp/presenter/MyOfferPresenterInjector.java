/*
 * Sets the four framework fields on a MyOfferPresenter that has already been built. Providers
 * captured at construction are read in injectMembers, one get() per field. Each value goes to a
 * static setter that performs the actual field write. Those setters can be called directly,
 * without an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOfferPresenterInjector implements MembersInjector<MyOfferPresenter> {
  /**
   * Read only inside injectMembers; the injector holds no other state.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOfferPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are not invoked here, so creating the injector has no side effects on them.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(MyOfferPresenter instance) {
    // Order is error handler, application, image loader, app manager. The fields are independent,
    // so only the order of provider calls depends on it.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<MyOfferPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart of the constructor, with identical argument order.
    return new MyOfferPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(MyOfferPresenter instance, RxErrorHandler errorHandler) {
    // Stores the value directly into the presenter, replacing any value set earlier.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyOfferPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyOfferPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOfferPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
