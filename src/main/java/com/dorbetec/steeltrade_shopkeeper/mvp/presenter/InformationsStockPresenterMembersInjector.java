/*
 * Sets the RxErrorHandler, Application, ImageLoader and AppManager fields of an
 * InformationsStockPresenter once the presenter has been built. The four providers are stored when
 * the injector is made. They are read only when injectMembers is called, one get per provider per
 * call. Each value goes through its own public static setter, which performs a single field
 * assignment. Those setters can also be used on their own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationsStockPresenterMembersInjector implements MembersInjector<InformationsStockPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without resolving them, so a faulty provider causes no error until
   * injectMembers.
   */
  public InformationsStockPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<InformationsStockPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InformationsStockPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * If errorHandlerProvider.get throws, none of the four fields change; if appManagerProvider.get
   * throws, the first three are already set. That follows from the fixed call order here.
   */
  @Override
  public void injectMembers(InformationsStockPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(InformationsStockPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InformationsStockPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Assigns directly with no check, so null is stored as given.
   */
  public static void injectImageLoader(InformationsStockPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InformationsStockPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
