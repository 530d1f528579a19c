/*
 * Sets four fields on an IdentityAuthenticationResultPresenter after construction, using providers
 * given when the injector is made. Nothing is resolved at construction. injectMembers pulls one
 * value from each provider and delegates every write to a matching static inject method. Because
 * those methods are static and take the presenter as an argument, callers holding ready values can
 * set fields without an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityAuthenticationResultPresenter_MembersInjector implements MembersInjector<IdentityAuthenticationResultPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdentityAuthenticationResultPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that just wraps the constructor. Each call creates a new injector around
   * the given providers.
   */
  public static MembersInjector<IdentityAuthenticationResultPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IdentityAuthenticationResultPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationResultPresenter instance) {
    // Error handler first and app manager last. If a provider throws, injection stops at that
    // point with the earlier fields already written.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(IdentityAuthenticationResultPresenter instance,
      RxErrorHandler errorHandler) {
    // Accepts any value, including null, and overwrites the field without checking what it held
    // before.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IdentityAuthenticationResultPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IdentityAuthenticationResultPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IdentityAuthenticationResultPresenter instance,
      AppManager appManager) {
    // Assigning from this package compiles only while the presenter's appManager field stays
    // visible outside its class.
    instance.appManager = appManager;
  }
}
