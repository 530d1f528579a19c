/*
 * Fills the four framework fields of a BoldPresenter that already exists, using stored providers.
 * The constructor and create only keep the providers and do not call them. injectMembers asks each
 * provider once, in the order error handler, application, image loader, app manager. It passes
 * each value to a static setter that writes the matching field directly, and those setters can
 * also be called alone with values already at hand.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoldPresenterMembersInjector implements MembersInjector<BoldPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BoldPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BoldPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BoldPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call reads every provider again, so whether two presenters share one error handler or app
   * manager depends on how those providers are bound, not on this class.
   */
  @Override
  public void injectMembers(BoldPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns straight to the field, so BoldPresenter's errorHandler must stay visible within this
   * package; making it private would stop this line from compiling.
   */
  public static void injectErrorHandler(BoldPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BoldPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BoldPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BoldPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
