/*
 * Puts four shared dependencies into an AllBenefitsPresenter that already exists. The constructor
 * only stores one Provider per dependency. injectMembers then takes one value from each Provider
 * and passes it to a static setter, which writes the matching presenter field. The static setters
 * need no injector object, so other generated code can call them on their own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllBenefitsPresenter_MembersInjector implements MembersInjector<AllBenefitsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllBenefitsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AllBenefitsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AllBenefitsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AllBenefitsPresenter instance) {
    // Values are fetched and written one at a time, in the order error handler, application, image
    // loader, app manager. If a provider's get() throws, the fields already written stay set and
    // the ones after it stay unwritten.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AllBenefitsPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument exactly as given, with no null check. The field must be visible from
    // this package, or this assignment would not compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AllBenefitsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AllBenefitsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AllBenefitsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
