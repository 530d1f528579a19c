/*
 * Sets up an existing ObjectionHandingPresenter by assigning four of its fields: error handler,
 * application, image loader and app manager. The constructor and create keep providers for those
 * values and fetch nothing. injectMembers performs one get per provider and passes each result to
 * the static setter for that field. The setters can also be called directly with a ready value.
 * All four write the presenter fields themselves, so the fields must stay non-private.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ObjectionHandingPresenterMembersInjector implements MembersInjector<ObjectionHandingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called or validated here; a missing one surfaces only as a NullPointerException
   * inside injectMembers.
   */
  public ObjectionHandingPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ObjectionHandingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ObjectionHandingPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ObjectionHandingPresenter instance) {
    // Values are fetched in this fixed order on each call, and none is checked before it is
    // stored.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ObjectionHandingPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores whatever handler is passed, including null, in place of any previous one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ObjectionHandingPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ObjectionHandingPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ObjectionHandingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
