/*
 * Writes four fields on an existing HaveHandPresenter from stored providers. The fields are the
 * error handler, application, image loader and app manager. Only injectMembers reads the
 * providers, calling get on each once and passing the result to the matching static setter. The
 * setters can also be used directly with a known value. Each assigns the presenter field itself,
 * so those fields must not be private.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HaveHandPresenterMembersInjector implements MembersInjector<HaveHandPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is called or null-checked here.
   */
  public HaveHandPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HaveHandPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HaveHandPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HaveHandPresenter instance) {
    // Providers are asked in this order on every call, and any value they return, null included,
    // is stored.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(HaveHandPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Unlike the method name, the target field is rxErrorHandler. Renaming the presenter field
    // means changing this line as well.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(HaveHandPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HaveHandPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HaveHandPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
