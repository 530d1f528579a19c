/*
 * Sets the four framework fields of a BankPresenter that already exists: the RxErrorHandler, the
 * Application, the ImageLoader and the AppManager. The constructor only stores the providers, and
 * values are fetched from them each time injectMembers runs. injectMembers hands each value to a
 * static inject method that writes one field by direct assignment. Those static methods can also
 * be called on their own by code that has just constructed the presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Dagger 2 使用 {@link MembersInjector} 给 {@link BankPresenter} 的成员变量进行注入
 * ================================================
 */
public final class BankPresenterMembersInjector implements MembersInjector<BankPresenter> {
  /**
   * The providers are kept unresolved. A null provider is not rejected here; it only fails with a
   * NullPointerException once injectMembers calls get on it.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public BankPresenterMembersInjector(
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
   * Static entry point with the same effect as the constructor, but typed as the MembersInjector
   * interface so callers do not depend on this concrete class.
   */
  public static MembersInjector<BankPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new BankPresenterMembersInjector(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The fields are filled in a fixed order: error handler, application, image loader, app manager.
   * With a null instance, the error handler provider is queried first, and then the first field
   * write throws a NullPointerException.
   */
  @Override
  public void injectMembers(BankPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must be visible from
   * this package. Any earlier value is overwritten.
   */
  public static void injectErrorHandler(BankPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BankPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BankPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BankPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
