/*
 * Injects the RxErrorHandler, Application, ImageLoader and AppManager into a
 * PosterProductPresenter's fields. injectMembers reads each of the four stored providers once and
 * passes the values to the static setters. PosterProductPresenterFactory skips injectMembers and
 * calls those static setters directly right after it constructs a presenter. The setters are
 * therefore the shared part of both paths, and changing a field name means changing it there.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PosterProductPresenterMembersInjector implements MembersInjector<PosterProductPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers for later; nothing is requested from them here.
   */
  public PosterProductPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PosterProductPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PosterProductPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets errorHandler, application, imageLoader and appManager in that order. An exception from a
   * provider stops the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(PosterProductPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Called by PosterProductPresenterFactory.get as well as by injectMembers, so the field it
   * writes is the single place both paths set the error handler.
   */
  public static void injectErrorHandler(PosterProductPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PosterProductPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PosterProductPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A bare assignment with no null check; the presenter's appManager field must be accessible from
   * this package.
   */
  public static void injectAppManager(PosterProductPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
