/*
 * Injects four framework values into an ExpenditureBudgetPresenter after its construction: the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. The four stored providers
 * are queried only inside injectMembers, once each per call. Each result is routed through a
 * public static setter, and each setter assigns exactly one presenter field. Code that builds the
 * presenter itself can call those setters directly instead of going through injectMembers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpenditureBudgetPresenterMembersInjector implements MembersInjector<ExpenditureBudgetPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references to the providers. No value is requested here, so constructing the
   * injector has no effect on the providers.
   */
  public ExpenditureBudgetPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ExpenditureBudgetPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExpenditureBudgetPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The field order is errorHandler, application, imageLoader, appManager. An exception from one
   * provider's get stops the remaining assignments and leaves those fields unchanged.
   */
  @Override
  public void injectMembers(ExpenditureBudgetPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ExpenditureBudgetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The field is assigned straight from the argument with no null check. The presenter's
   * application field therefore cannot be private for this package-level access to compile.
   */
  public static void injectApplication(ExpenditureBudgetPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExpenditureBudgetPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExpenditureBudgetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
