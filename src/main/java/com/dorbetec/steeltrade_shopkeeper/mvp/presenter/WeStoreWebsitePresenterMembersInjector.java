/*
 * Sets four framework fields on a WeStoreWebsitePresenter for Dagger. injectMembers() pulls an
 * RxErrorHandler, Application, ImageLoader and AppManager from the providers stored at
 * construction. Four public static setters assign them to the presenter's errorHandler,
 * application, imageLoader and appManager fields. Those setters need no injector instance, so
 * other code can call them with values it already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class WeStoreWebsitePresenterMembersInjector
    implements MembersInjector<WeStoreWebsitePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the four providers without calling them. Resolution happens only when injectMembers()
   * runs.
   */
  public WeStoreWebsitePresenterMembersInjector(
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
   * Builds the injector and returns it as a MembersInjector, taking the providers in the
   * constructor's order.
   */
  public static MembersInjector<WeStoreWebsitePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeStoreWebsitePresenterMembersInjector(
       errorHandlerProvider,
       applicationProvider,
       imageLoaderProvider,
       appManagerProvider);
  }

  /**
   * Requests a fresh value from each provider on every call and reassigns all four fields.
   * Repeated injection replaces the previous values.
   */
  @Override
  public void injectMembers(WeStoreWebsitePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight into the presenter's field, so the four target fields must stay visible to
   * this package. Renaming or privatising them breaks these setters.
   */
  public static void injectErrorHandler(
      WeStoreWebsitePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      WeStoreWebsitePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      WeStoreWebsitePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      WeStoreWebsitePresenter instance, AppManager appManager) {
    instance.appManager =appManager;
  }

}
