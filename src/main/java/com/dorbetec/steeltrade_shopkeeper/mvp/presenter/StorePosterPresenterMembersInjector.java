/*
 * Injects four framework services into a StorePosterPresenter for Dagger. injectMembers() reads
 * the RxErrorHandler, Application, ImageLoader and AppManager from providers captured at
 * construction. It stores them in the presenter's errorHandler, application, imageLoader and
 * appManager fields through four public static setters, which callers may also use directly with
 * their own values.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class StorePosterPresenterMembersInjector
    implements MembersInjector<StorePosterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers as given. None is called until injectMembers().
   */
  public StorePosterPresenterMembersInjector(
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
   * Static shortcut that builds the injector and exposes it only as a MembersInjector, with
   * providers in constructor order.
   */
  public static MembersInjector<StorePosterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StorePosterPresenterMembersInjector(
       errorHandlerProvider,
       applicationProvider,
       imageLoaderProvider,
       appManagerProvider);
  }

  /**
   * Runs the four setters in a fixed order with fresh provider values. Any earlier values in those
   * fields are overwritten.
   */
  @Override
  public void injectMembers(StorePosterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the presenter's field directly, so these four fields must remain non-private and in
   * reach of this package. Renaming one breaks its setter.
   */
  public static void injectErrorHandler(
      StorePosterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      StorePosterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      StorePosterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      StorePosterPresenter instance, AppManager appManager) {
    instance.appManager =appManager;
  }

}
