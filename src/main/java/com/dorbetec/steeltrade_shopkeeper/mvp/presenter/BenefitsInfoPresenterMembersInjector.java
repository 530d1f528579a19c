/*
 * Sets four dependency fields on a BenefitsInfoPresenter that already exists, using four
 * javax.inject providers behind Dagger's MembersInjector interface. The constructor and create
 * only store the providers. Nothing is resolved until injectMembers runs: it calls each provider's
 * get once and passes the value to the matching static setter. Other code can also call the public
 * static setters directly to set one field from a value it already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BenefitsInfoPresenterMembersInjector implements MembersInjector<BenefitsInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so creating the injector asks for no values. A null
   * provider only fails later, with a NullPointerException inside injectMembers.
   */
  public BenefitsInfoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BenefitsInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BenefitsInfoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Assigns in a fixed order: errorHandler, application, imageLoader, appManager. If one
   * provider's get throws, the fields after it are left as they were.
   */
  @Override
  public void injectMembers(BenefitsInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so errorHandler on BenefitsInfoPresenter must be
   * visible to this package, and passing null clears it.
   */
  public static void injectErrorHandler(BenefitsInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BenefitsInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BenefitsInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BenefitsInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
