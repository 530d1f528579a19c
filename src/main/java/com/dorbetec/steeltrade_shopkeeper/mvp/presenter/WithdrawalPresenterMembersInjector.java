/*
 * Completes a WithdrawalPresenter by assigning its error handler, application, image loader and
 * app manager fields. The values come either from four providers captured at construction and read
 * once per injectMembers call, or from code that already holds them and passes them to the public
 * static setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenterMembersInjector implements MembersInjector<WithdrawalPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WithdrawalPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. Nothing is resolved
   * here.
   */
  public static MembersInjector<WithdrawalPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WithdrawalPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalPresenter instance) {
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }

  /**
   * Plain field assignment with no validation, and the presenter's field must be non-private for
   * this to compile.
   */
  public static void injectErrorHandler(WithdrawalPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WithdrawalPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WithdrawalPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WithdrawalPresenter instance, AppManager appManager) {
    // Last of the four setters, which injectMembers calls after the other three.
    instance.appManager = appManager;
  }
}
