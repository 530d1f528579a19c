/*
 * Injects the error handler, application, ImageLoader and AppManager into a ShopInfoPresenter the
 * caller has already created. The four stored providers are queried only when injectMembers runs,
 * once each per call. Every value is handed to a static setter that performs a single field
 * assignment on the presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopInfoPresenterMembersInjector implements MembersInjector<ShopInfoPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopInfoPresenterMembersInjector(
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
   * Returns the injector typed as MembersInjector. It is otherwise identical to using the
   * constructor.
   */
  public static MembersInjector<ShopInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopInfoPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Whether repeated calls reuse the same dependency objects depends on how the providers are
   * scoped. If one provider throws, the fields assigned before it keep their new values.
   */
  @Override
  public void injectMembers(ShopInfoPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes errorHandler directly, so the presenter must keep that field non-private.
   */
  public static void injectErrorHandler(ShopInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShopInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShopInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Can be used without an injector instance, for example to swap only the AppManager dependency.
   */
  public static void injectAppManager(ShopInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
