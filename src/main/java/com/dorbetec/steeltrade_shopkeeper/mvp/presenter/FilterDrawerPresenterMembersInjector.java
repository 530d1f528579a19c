/*
 * Assigns four fields of an existing FilterDrawerPresenter: the error handler, the Application,
 * the image loader and the app manager. The injector keeps a Provider for each field and does
 * nothing until injectMembers is called. That method then reads the four providers in a fixed
 * order and routes each value through a public static setter. Each setter performs one plain field
 * assignment, so it also works when called directly on a presenter built by other code.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterDrawerPresenterMembersInjector implements MembersInjector<FilterDrawerPresenter> {
  /**
   * These fields hold providers rather than values. Each injection asks them again, so they are
   * not read when the injector is built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterDrawerPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FilterDrawerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterDrawerPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FilterDrawerPresenter instance) {
    // A second call on the same presenter replaces all four fields with fresh provider results. A
    // provider that throws stops the remaining assignments.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      FilterDrawerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      FilterDrawerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      FilterDrawerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Can be called without an injector instance. It overwrites any appManager the presenter already
   * holds, and a null argument is stored as null.
   */
  public static void injectAppManager(
      FilterDrawerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
