/*
 * Injects the shared framework objects into a ModifyPasswordPresenter's fields once the presenter
 * exists. Four providers are captured up front. injectMembers asks each for a value and hands it
 * to the matching static setter. Each setter is a plain field assignment, so the presenter must
 * declare these fields with package or wider visibility.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPasswordPresenterMembersInjector implements MembersInjector<ModifyPasswordPresenter> {
  /**
   * Held as a provider so the handler is only obtained when an instance is injected.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPasswordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ModifyPasswordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPasswordPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * If a provider throws in get, the fields set before it keep their new values and the later ones
   * are left untouched.
   */
  @Override
  public void injectMembers(ModifyPasswordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static setter usable without an injector instance.
   */
  public static void injectErrorHandler(
      ModifyPasswordPresenter instance, RxErrorHandler errorHandler) {
    // Sets errorHandler; a null argument is stored without complaint.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ModifyPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyPasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ModifyPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
