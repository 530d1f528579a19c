/*
 * Fills four helper fields of an existing ShareETakeOrderCompletePresenter: the error handler,
 * application, image loader and app manager. injectMembers reads each stored provider once and
 * passes the value to a static setter. The static setters can also be called directly with values,
 * without any injector instance. Injection replaces whatever the fields held before.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters write the presenter's fields directly, so those fields must stay accessible from
 * this package, and making them private breaks compilation here.
 */
public final class ShareETakeOrderCompletePresenterMembersInjector implements MembersInjector<ShareETakeOrderCompletePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ShareETakeOrderCompletePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShareETakeOrderCompletePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShareETakeOrderCompletePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all four fields with fresh provider
   * values.
   */
  @Override
  public void injectMembers(ShareETakeOrderCompletePresenter instance) {
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }

  /**
   * Stores the argument as given, with no null check, so passing null leaves the field null.
   */
  public static void injectErrorHandler(ShareETakeOrderCompletePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShareETakeOrderCompletePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShareETakeOrderCompletePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShareETakeOrderCompletePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
