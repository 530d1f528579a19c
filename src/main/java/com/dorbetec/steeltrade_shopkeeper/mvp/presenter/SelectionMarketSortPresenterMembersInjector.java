/*
 * Fills the error handler, Application, image loader and app manager of a
 * SelectionMarketSortPresenter after it is constructed. The four providers are final and set once.
 * injectMembers obtains one value from each provider and forwards it to a static setter that
 * writes the presenter's field. The setters also serve callers that set a single field themselves.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketSortPresenterMembersInjector implements MembersInjector<SelectionMarketSortPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; no value is requested until injection.
   */
  public SelectionMarketSortPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SelectionMarketSortPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectionMarketSortPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls every provider on every injection, so the same injector can hand different objects to
   * different presenters if the providers are unscoped.
   */
  @Override
  public void injectMembers(SelectionMarketSortPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns directly, which requires the presenter field to be accessible from this package; there
   * is no null check.
   */
  public static void injectErrorHandler(
      SelectionMarketSortPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SelectionMarketSortPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SelectionMarketSortPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SelectionMarketSortPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
