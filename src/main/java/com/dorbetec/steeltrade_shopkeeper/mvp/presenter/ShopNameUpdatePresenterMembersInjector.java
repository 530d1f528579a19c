/*
 * Injects the error handler, application, image loader and app manager into an already constructed
 * ShopNameUpdatePresenter. The instance form holds four providers, and injectMembers fetches one
 * value from each and hands it to the matching static setter. Callers that already have the values
 * can use the static setters on their own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopNameUpdatePresenterMembersInjector implements MembersInjector<ShopNameUpdatePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unresolved and unchecked, so a null provider fails only when
   * injectMembers calls it.
   */
  public ShopNameUpdatePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShopNameUpdatePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShopNameUpdatePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShopNameUpdatePresenter instance) {
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter must not declare it private.
   */
  public static void injectErrorHandler(ShopNameUpdatePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShopNameUpdatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShopNameUpdatePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShopNameUpdatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
