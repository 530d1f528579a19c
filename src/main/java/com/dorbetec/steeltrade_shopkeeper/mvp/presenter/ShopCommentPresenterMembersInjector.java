/*
 * Fills an already-built ShopCommentPresenter with four values: error handler, application, image
 * loader and app manager. The constructor and create capture four providers and do nothing else.
 * injectMembers reads each provider once and routes the value through the static setter that
 * assigns that field. Because the setters write the fields directly, the fields must not be
 * private, and the setters work without an injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCommentPresenterMembersInjector implements MembersInjector<ShopCommentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Accepts the providers as given, with no null checks and no calls.
   */
  public ShopCommentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShopCommentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShopCommentPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShopCommentPresenter instance) {
    // On every call the providers are queried afresh, so injecting twice reassigns all four
    // fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ShopCommentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShopCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShopCommentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShopCommentPresenter instance, AppManager appManager) {
    // Stores the manager as passed; a null argument leaves the presenter without one.
    instance.appManager = appManager;
  }
}
