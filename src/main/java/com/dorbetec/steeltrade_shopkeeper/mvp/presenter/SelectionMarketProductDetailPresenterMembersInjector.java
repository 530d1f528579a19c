/*
 * Injects the error handler, application, image loader and app manager into a
 * SelectionMarketProductDetailPresenter. Construction stores the four providers without calling
 * them. injectMembers later resolves each provider and passes the value to its own static setter,
 * which writes one field directly. The field names match the common errorHandler, application,
 * imageLoader and appManager scheme.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketProductDetailPresenterMembersInjector
    implements MembersInjector<SelectionMarketProductDetailPresenter> {
  /**
   * One of four stored providers. None is called until a presenter instance arrives.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectionMarketProductDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, typed as MembersInjector so callers see only the
   * interface.
   */
  public static MembersInjector<SelectionMarketProductDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectionMarketProductDetailPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Re-injecting replaces all four fields with freshly resolved values. Nothing here records that
   * an instance was already injected.
   */
  @Override
  public void injectMembers(SelectionMarketProductDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      SelectionMarketProductDetailPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment, so errorHandler must not be private in the presenter.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SelectionMarketProductDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the image loader as given. No null check is made.
   */
  public static void injectImageLoader(
      SelectionMarketProductDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SelectionMarketProductDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
