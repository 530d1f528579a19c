/*
 * Sets four shared fields on an AboutPresenter that already exists: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. An injector instance holds one Provider per
 * field. injectMembers asks each provider for a value and passes it to the matching static setter,
 * always in the same order. The static setters need no injector, so other code can set one field
 * on its own. The presenter has to be constructed before any of this runs, so its constructor
 * never sees these four values.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterMembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers, so creating
   * the injector does not create a handler, loader or manager.
   */
  public AboutPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AboutPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    // Every call asks all four providers again. Injecting the same presenter twice therefore
    // overwrites each field with whatever the providers return the second time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      AboutPresenter instance, RxErrorHandler errorHandler) {
    // Here the target field is named rxErrorHandler. Because the value is assigned straight to the
    // field, that field must be visible from this package.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(
      AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      AboutPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      AboutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
