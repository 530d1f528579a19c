/*
 * Supplies a PriceQuotationPresenter with its error handler, application, ImageLoader and
 * AppManager after the presenter has been built elsewhere. Four stored providers feed
 * injectMembers. injectMembers calls one static setter per dependency, and each setter is a single
 * direct field assignment. The setters can be called on their own, without an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PriceQuotationPresenterMembersInjector implements MembersInjector<PriceQuotationPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PriceQuotationPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the public constructor and returns the result typed as MembersInjector.
   */
  public static MembersInjector<PriceQuotationPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PriceQuotationPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The assignment order is fixed. If one provider throws, the assignments before it have already
   * happened and the ones after it never do. Running it a second time overwrites all four fields.
   */
  @Override
  public void injectMembers(PriceQuotationPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns errorHandler from outside the presenter class, which compiles only while that field is
   * not private.
   */
  public static void injectErrorHandler(PriceQuotationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PriceQuotationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PriceQuotationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PriceQuotationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
