/*
 * Writes four dependencies into a RegisterOrForgetSecondPresenter that already exists. The
 * injector stores a provider for the error handler, application, ImageLoader and AppManager.
 * injectMembers takes a value from each of them. Each value reaches the presenter through a static
 * setter that assigns one field, and these setters remain callable without any injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOrForgetSecondPresenterMembersInjector implements MembersInjector<RegisterOrForgetSecondPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterOrForgetSecondPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector through the MembersInjector interface. It gives the same result as
   * calling the constructor.
   */
  public static MembersInjector<RegisterOrForgetSecondPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterOrForgetSecondPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Asks the providers one by one in the order error handler, application, ImageLoader,
   * AppManager. A failing provider leaves the presenter partly filled, and a repeat call replaces
   * every field.
   */
  @Override
  public void injectMembers(RegisterOrForgetSecondPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct access to errorHandler from this class requires the field to be visible within the
   * package.
   */
  public static void injectErrorHandler(RegisterOrForgetSecondPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterOrForgetSecondPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterOrForgetSecondPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterOrForgetSecondPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
