package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the four framework fields into a RegisterOrForgetPasswordPresenter that already exists.
 * It does not create one.
 */
public final class RegisterOrForgetPasswordPresenterMembersInjector implements MembersInjector<RegisterOrForgetPasswordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public RegisterOrForgetPasswordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider, Provider<e_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Parameters mirror the constructor's. Because every type differs, passing them in the wrong
   * order does not compile.
   */
  public static MembersInjector<RegisterOrForgetPasswordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider, Provider<e_2> appManagerProvider) {
    return new RegisterOrForgetPasswordPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RegisterOrForgetPasswordPresenter instance) {
    // Providers are queried once each per call, in declaration order. Calling again overwrites all
    // four fields with fresh results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static, so a factory can set one field alone. The value is stored unchecked, and the field
   * must be non-private and reachable within this package.
   */
  public static void injectErrorHandler(RegisterOrForgetPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterOrForgetPasswordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterOrForgetPasswordPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterOrForgetPasswordPresenter instance,
      e_2 appManager) {
    instance.appManager = appManager;
  }
}
