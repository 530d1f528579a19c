/*
 * Fills a MyBenefitsPresenter's error handler, Application, image loader and app manager after
 * construction. The four providers are fixed when the injector is built. Each injectMembers call
 * requests a value from every provider and sends it through a static setter that writes the
 * corresponding presenter field. The setters can also be used without an injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBenefitsPresenterMembersInjector implements MembersInjector<MyBenefitsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is queried here; values are requested only during injection.
   */
  public MyBenefitsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyBenefitsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBenefitsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Assigns the four fields one after another. An exception from one provider leaves the following
   * fields unchanged.
   */
  @Override
  public void injectMembers(MyBenefitsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, relying on the field being visible within this package.
   */
  public static void injectErrorHandler(
      MyBenefitsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MyBenefitsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MyBenefitsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      MyBenefitsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
