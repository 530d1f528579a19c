/*
 * Completes an OpenShopFirstPresenter by writing four fields into it: error handler, application,
 * ImageLoader and AppManager. The injector keeps one provider per dependency. injectMembers
 * requests a value from each and passes it to a static setter that assigns the matching presenter
 * field. The static setters take the presenter and the value explicitly, so they work without this
 * class being instantiated.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopFirstPresenterMembersInjector implements MembersInjector<OpenShopFirstPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenShopFirstPresenterMembersInjector(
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
   * Constructs the injector and returns it as a MembersInjector. There is no other difference from
   * the constructor.
   */
  public static MembersInjector<OpenShopFirstPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenShopFirstPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call asks all four providers again, so whether the same objects are reused depends on
   * how the providers are scoped. If a provider throws, the fields already written stay as they
   * are.
   */
  @Override
  public void injectMembers(OpenShopFirstPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The presenter field is written directly, so it must remain accessible from this package.
   */
  public static void injectErrorHandler(OpenShopFirstPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OpenShopFirstPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OpenShopFirstPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OpenShopFirstPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
