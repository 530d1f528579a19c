/*
 * Fills four fields of an existing SteelMarketPresenter: the error handler, application,
 * ImageLoader and AppManager. The providers held here are read only by injectMembers, which sends
 * each value through a static setter. That setter assigns the corresponding presenter field
 * directly. The setters can be used without an injector, given a presenter and a value.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketPresenterMembersInjector implements MembersInjector<SteelMarketPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SteelMarketPresenterMembersInjector(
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
   * Equivalent to the public constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SteelMarketPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SteelMarketPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The four providers are called in a fixed order. A failure partway through leaves earlier
   * fields assigned and later ones unchanged. Calling again replaces every field with new provider
   * results.
   */
  @Override
  public void injectMembers(SteelMarketPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment from outside the presenter class means errorHandler must stay visible in
   * this package.
   */
  public static void injectErrorHandler(SteelMarketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SteelMarketPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SteelMarketPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SteelMarketPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
