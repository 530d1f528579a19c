/*
 * Supplies a RegisterOrForgetPasswordPresenter, after it is constructed, with its error handler,
 * application, image loader and app manager. The providers for these four values are captured by
 * the constructor or create, which do no other work. injectMembers then calls get on each provider
 * once, in a fixed order, and passes every value to the matching static setter. The setters assign
 * the presenter fields directly and can be used without an injector instance. The fields must
 * therefore not be private.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOrForgetPasswordPresenterMembersInjector implements MembersInjector<RegisterOrForgetPasswordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Does not check for null providers; one would fail only at the get call in injectMembers.
   */
  public RegisterOrForgetPasswordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RegisterOrForgetPasswordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RegisterOrForgetPasswordPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RegisterOrForgetPasswordPresenter instance) {
    // Each provider is asked again on every call. Nothing fetched here is cached in the injector,
    // so the providers decide whether values are shared.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(RegisterOrForgetPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    // Overwrites the presenter's handler with the argument, with no null check.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterOrForgetPasswordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterOrForgetPasswordPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterOrForgetPasswordPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
