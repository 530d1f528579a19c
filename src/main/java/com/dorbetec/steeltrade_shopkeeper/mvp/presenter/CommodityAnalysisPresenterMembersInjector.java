/*
 * Ties four javax.inject providers to the fields of CommodityAnalysisPresenter. Building the
 * injector, directly or through create, only records the providers. A value is asked for only when
 * injectMembers is called. That call passes each get result through a static setter that writes
 * one field. Because the setters are public and static, code that already holds a value can set a
 * field without wrapping it in a Provider.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler, application, imageLoader and appManager fields on an existing
 * CommodityAnalysisPresenter.
 */
public final class CommodityAnalysisPresenterMembersInjector implements MembersInjector<CommodityAnalysisPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Calls no get and does no checking, so a provider that would fail is not noticed until
   * injectMembers.
   */
  public CommodityAnalysisPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommodityAnalysisPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommodityAnalysisPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call fetches all four values again and overwrites the fields. If a provider throws, the
   * assignments after it in the order errorHandler, application, imageLoader, appManager do not
   * happen.
   */
  @Override
  public void injectMembers(CommodityAnalysisPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CommodityAnalysisPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommodityAnalysisPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommodityAnalysisPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like the other setters, this is a bare field write, so passing null sets appManager to null.
   */
  public static void injectAppManager(CommodityAnalysisPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
