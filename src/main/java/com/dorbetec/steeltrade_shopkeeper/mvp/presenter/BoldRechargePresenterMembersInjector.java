/*
 * Fills the error handler, Application, image loader and app manager fields of a
 * BoldRechargePresenter that has already been constructed. The four providers are kept as final
 * fields. injectMembers reads each provider once and passes the value to the matching public
 * static setter. The setters write the presenter's fields directly, with no checks. Code that
 * builds the presenter itself can call any single setter without creating an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoldRechargePresenterMembersInjector implements MembersInjector<BoldRechargePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unread. Their values are fetched only when injectMembers runs, so each
   * injection gets the providers' values at that moment.
   */
  public BoldRechargePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BoldRechargePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BoldRechargePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BoldRechargePresenter instance) {
    // The order is error handler, Application, image loader, app manager. If one provider throws,
    // the fields set before it stay assigned and the later ones keep their previous values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      BoldRechargePresenter instance, RxErrorHandler errorHandler) {
    // The value is stored exactly as given. A null from the provider leaves the presenter's
    // errorHandler null, and the presenter must cope with that.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      BoldRechargePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      BoldRechargePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      BoldRechargePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
