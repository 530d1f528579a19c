/*
 * Injects four framework dependencies into an already constructed PushSettingPresenter. The
 * constructor records one Dagger provider per dependency. injectMembers queries them in a fixed
 * order and hands each result to a static setter. Callers can use these setters directly to assign
 * single fields without an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushSettingPresenterInjector implements MembersInjector<PushSettingPresenter> {
  /**
   * All four providers are consulted again on every injectMembers call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PushSettingPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are saved as passed; nothing is read from them yet.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(PushSettingPresenter instance) {
    // Each assignment happens right after its provider answers. A failure part-way leaves only the
    // earlier fields set.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<PushSettingPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shorthand that always builds a new injector.
    return new PushSettingPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      PushSettingPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field without checks; a second call replaces the first value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PushSettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PushSettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PushSettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
