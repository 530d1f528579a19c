/*
 * Fills four framework fields on a ShopMainProductsPresenter for Dagger. injectMembers() asks each
 * stored provider for a value. It passes the values to four public static setters that assign the
 * presenter's errorHandler, application, imageLoader and appManager fields. The static setters can
 * also be used on their own when the values are already at hand.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ShopMainProductsPresenterMembersInjector
    implements MembersInjector<ShopMainProductsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the providers. They are first called from injectMembers(), not here.
   */
  public ShopMainProductsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {this.errorHandlerProvider =
                                                      errorHandlerProvider;
                                                  this.applicationProvider =
                                                      applicationProvider;
                                                  this.imageLoaderProvider =
                                                     imageLoaderProvider;
                                                  this.appManagerProvider =
                                                     appManagerProvider;}

  /**
   * Static entry point that returns this injector as a MembersInjector, with the same
   * four-provider argument order as the constructor.
   */
  public static MembersInjector<ShopMainProductsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopMainProductsPresenterMembersInjector(
       errorHandlerProvider,
       applicationProvider,
       imageLoaderProvider,
       appManagerProvider);
  }

  /**
   * Each call re-queries all four providers and reassigns every field, so a second call replaces
   * the first call's values.
   */
  @Override
  public void injectMembers(ShopMainProductsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field assignment means errorHandler, application, imageLoader and appManager must stay
   * accessible from this package. Changing their names or making them private stops this class
   * from compiling.
   */
  public static void injectErrorHandler(
      ShopMainProductsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ShopMainProductsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ShopMainProductsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ShopMainProductsPresenter instance, AppManager appManager) {
    instance.appManager =appManager;
  }

}
