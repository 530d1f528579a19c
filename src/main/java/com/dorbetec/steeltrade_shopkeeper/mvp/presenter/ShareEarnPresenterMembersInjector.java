/*
 * Sets the error handler, Application, image loader and app manager on a ShareEarnPresenter. Its
 * static setters are also called by ShareEarnPresenterFactory right after it constructs the
 * presenter, so both paths share the same field writes. injectMembers reads each stored provider
 * once and passes the value to those setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEarnPresenterMembersInjector implements MembersInjector<ShareEarnPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; nothing is fetched here.
   */
  public ShareEarnPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShareEarnPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareEarnPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches fresh values on every call, assigning in a fixed order. A throwing provider leaves
   * later fields unset.
   */
  @Override
  public void injectMembers(ShareEarnPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * ShareEarnPresenterFactory depends on this static setter's signature, so changing it affects
   * both classes.
   */
  public static void injectErrorHandler(
      ShareEarnPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ShareEarnPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ShareEarnPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ShareEarnPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
