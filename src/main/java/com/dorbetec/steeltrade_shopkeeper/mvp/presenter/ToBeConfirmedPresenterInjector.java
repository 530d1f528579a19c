/*
 * Fills errorHandler, application, imageLoader and appManager on a ToBeConfirmedPresenter that
 * already exists. injectMembers asks each stored Dagger provider once and passes the value to a
 * static setter. ToBeConfirmedPresenterFactory.get() reuses these setters after constructing the
 * presenter, so both routes write the fields in one order.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBeConfirmedPresenterInjector implements MembersInjector<ToBeConfirmedPresenter> {
  /**
   * Final providers read only by injectMembers.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ToBeConfirmedPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored unchecked; a null provider fails when get() is first called.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ToBeConfirmedPresenter instance) {
    // This is the same order the factory uses, so provider calls happen in the same sequence on
    // both paths.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<ToBeConfirmedPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Builds a new injector per call; nothing is reused.
    return new ToBeConfirmedPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      ToBeConfirmedPresenter instance, RxErrorHandler errorHandler) {
    // Called from ToBeConfirmedPresenterFactory.get() as well; it writes the value directly, null
    // included, over any earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ToBeConfirmedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ToBeConfirmedPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToBeConfirmedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
