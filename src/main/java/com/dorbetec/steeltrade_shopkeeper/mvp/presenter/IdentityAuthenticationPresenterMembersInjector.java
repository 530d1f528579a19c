/*
 * Sets four framework fields on an IdentityAuthenticationPresenter after it has been built. A
 * provider for each of the error handler, application, image loader and app manager is stored at
 * construction. injectMembers resolves the providers one at a time and calls the static setter for
 * each, which writes the presenter field directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityAuthenticationPresenterMembersInjector implements MembersInjector<IdentityAuthenticationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them; no value is fetched until injectMembers runs.
   */
  public IdentityAuthenticationPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<IdentityAuthenticationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentityAuthenticationPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationPresenter instance) {
    // The fields are set in order: error handler, application, image loader, app manager. An
    // exception from any provider stops the later steps.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Unlike the parameter name suggests, the value is stored in the presenter field named
   * rxErrorHandler, so a rename of that field must be matched here.
   */
  public static void injectErrorHandler(IdentityAuthenticationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(IdentityAuthenticationPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IdentityAuthenticationPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes appManager as given, with no null check, just like the other three setters.
   */
  public static void injectAppManager(IdentityAuthenticationPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
