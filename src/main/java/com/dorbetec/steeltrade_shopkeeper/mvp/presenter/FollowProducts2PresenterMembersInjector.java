/*
 * Populates a FollowProducts2Presenter's four injectable fields from Dagger providers. The
 * constructor only stores the providers. injectMembers resolves them one by one and passes each
 * value to a static setter that writes a single field. The fields must be accessible from this
 * package because the setters assign them directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowProducts2PresenterMembersInjector implements MembersInjector<FollowProducts2Presenter> {
  /**
   * Resolved lazily: get is deferred until a presenter instance is handed to injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowProducts2PresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor; returns the interface type so callers need not depend on this
   * concrete class.
   */
  public static MembersInjector<FollowProducts2Presenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowProducts2PresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fields are set in a fixed order: error handler, application, image loader, app manager. If one
   * provider's get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(FollowProducts2Presenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      FollowProducts2Presenter instance, RxErrorHandler errorHandler) {
    // Writes the errorHandler field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FollowProducts2Presenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FollowProducts2Presenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      FollowProducts2Presenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
