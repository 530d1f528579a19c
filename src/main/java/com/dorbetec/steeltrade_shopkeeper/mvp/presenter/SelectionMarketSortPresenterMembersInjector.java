package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets fields on an existing SelectionMarketSortPresenter from four Providers. It writes the
 * fields directly, so they must be visible from this package.
 */
public final class SelectionMarketSortPresenterMembersInjector implements MembersInjector<SelectionMarketSortPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  /**
   * Providers are stored without checks and only resolved when injectMembers runs.
   */
  public SelectionMarketSortPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SelectionMarketSortPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new SelectionMarketSortPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites existing values and re-reads each provider on every call. Each assignment stands
   * alone, so the order has no effect.
   */
  @Override
  public void injectMembers(SelectionMarketSortPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so a single field can be injected without an injector instance.
   */
  public static void injectErrorHandler(
      SelectionMarketSortPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Plain field write. A later call replaces the earlier Application.
   */
  public static void injectApplication(
      SelectionMarketSortPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SelectionMarketSortPresenter instance, c_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(
      SelectionMarketSortPresenter instance, e_2 appManager) {
    instance.imageLoader = appManager;
  }
}
