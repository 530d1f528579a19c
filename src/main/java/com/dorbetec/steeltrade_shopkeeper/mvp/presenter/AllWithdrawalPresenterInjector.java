/*
 * Fills the four framework fields of an already constructed AllWithdrawalPresenter from Dagger
 * providers. injectMembers pulls one value from each provider and hands it to the matching static
 * setter, which writes it straight into the presenter's field. The static setters can also be
 * called on their own, without building an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllWithdrawalPresenterInjector implements MembersInjector<AllWithdrawalPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllWithdrawalPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are kept exactly as passed, with no null check, so a null provider only fails
    // later, when injectMembers calls get() on it.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(AllWithdrawalPresenter instance) {
    // Every call asks each provider for a value again, so running injectMembers twice re-assigns
    // all four fields. Whether the values are the same objects depends on how each provider was
    // bound.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<AllWithdrawalPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Builds a new injector on every call; nothing is cached here.
    return new AllWithdrawalPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      AllWithdrawalPresenter instance, RxErrorHandler errorHandler) {
    // A plain field write with no check, so a null errorHandler is stored as null. The field must
    // be reachable from this package for this assignment to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      AllWithdrawalPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      AllWithdrawalPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      AllWithdrawalPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
