/*
 * Fills the RxErrorHandler, Application, ImageLoader and AppManager fields of an already built
 * SellerCompanyInfoPresenter. The injector holds one provider for each field, set in its
 * constructor. injectMembers draws a value from every provider once and passes it to that field's
 * static setter. The setters are public and static, so a caller with its own values can use them
 * without creating an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellerCompanyInfoPresenterMembersInjector implements MembersInjector<SellerCompanyInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SellerCompanyInfoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SellerCompanyInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellerCompanyInfoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The providers are read on each call, so injecting the same presenter again replaces all four
   * fields with the newer values, and no null check stands in the way.
   */
  @Override
  public void injectMembers(SellerCompanyInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      SellerCompanyInfoPresenter instance, RxErrorHandler errorHandler) {
    // The setter writes the field itself, so the presenter's field must be reachable from this
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SellerCompanyInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SellerCompanyInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SellerCompanyInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
