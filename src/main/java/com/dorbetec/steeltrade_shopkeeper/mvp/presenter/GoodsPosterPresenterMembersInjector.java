/*
 * Supplies a GoodsPosterPresenter with its error handler, Application, image loader and app
 * manager once it exists. Providers passed at construction are stored. injectMembers reads each
 * provider once and forwards the value to a static setter that writes the presenter's field. The
 * static setters are usable on their own wherever a caller already has the value.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsPosterPresenterMembersInjector implements MembersInjector<GoodsPosterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without calling them, so construction never triggers creation of the
   * dependencies.
   */
  public GoodsPosterPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GoodsPosterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsPosterPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The fixed order means a failure from the image loader provider, for example, leaves the app
   * manager field unassigned.
   */
  @Override
  public void injectMembers(GoodsPosterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No validation: whatever is passed, including null, replaces the current field value.
   */
  public static void injectErrorHandler(
      GoodsPosterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      GoodsPosterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      GoodsPosterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      GoodsPosterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
