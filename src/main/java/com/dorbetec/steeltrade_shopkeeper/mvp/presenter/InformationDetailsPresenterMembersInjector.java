/*
 * Completes an InformationDetailsPresenter after construction by setting its error handler,
 * Application, image loader and app manager fields. The constructor stores one provider for each
 * field. injectMembers takes a single value from every provider, in that order, and hands each to
 * a public static setter, which writes the field straight onto the presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDetailsPresenterMembersInjector implements MembersInjector<InformationDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InformationDetailsPresenterMembersInjector(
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
   * A static entry point that wraps the constructor and exposes the result only through the
   * MembersInjector interface.
   */
  public static MembersInjector<InformationDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InformationDetailsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers are read afresh on each call, so injecting twice overwrites all four fields. No
   * value is checked for null before it is stored.
   */
  @Override
  public void injectMembers(InformationDetailsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      InformationDetailsPresenter instance, RxErrorHandler errorHandler) {
    // The static setters take no provider, so a caller holding its own value can set one field
    // without an injector.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      InformationDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      InformationDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      InformationDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
