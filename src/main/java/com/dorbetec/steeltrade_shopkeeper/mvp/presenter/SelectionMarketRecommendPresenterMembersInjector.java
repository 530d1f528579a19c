/*
 * Sets four framework fields on a SelectionMarketRecommendPresenter once it has been constructed.
 * The injector keeps a provider for each of the error handler, application, image loader and app
 * manager. injectMembers resolves the providers one after another and passes each value to a
 * static setter that assigns one presenter field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketRecommendPresenterMembersInjector implements MembersInjector<SelectionMarketRecommendPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only saved here; no value is fetched until a presenter is injected.
   */
  public SelectionMarketRecommendPresenterMembersInjector(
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
   * Returns the injector as its MembersInjector interface, with the providers passed through
   * unchanged.
   */
  public static MembersInjector<SelectionMarketRecommendPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectionMarketRecommendPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SelectionMarketRecommendPresenter instance) {
    // Each call asks every provider once, in this fixed order. If a provider throws, the later
    // fields are not filled for that presenter.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the presenter's errorHandler field directly, so the field must be visible within this
   * package.
   */
  public static void injectErrorHandler(SelectionMarketRecommendPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectionMarketRecommendPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectionMarketRecommendPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns appManager without a check; null is accepted and stored.
   */
  public static void injectAppManager(SelectionMarketRecommendPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
