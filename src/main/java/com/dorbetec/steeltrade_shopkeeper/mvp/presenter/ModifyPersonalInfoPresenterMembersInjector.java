/*
 * Injects the error handler, application, image loader and app manager into a
 * ModifyPersonalInfoPresenter once it exists. The four providers are stored by the constructor or
 * by the static create. Each injectMembers call takes one value from every provider and passes it
 * to a static setter that assigns one presenter field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPersonalInfoPresenterMembersInjector implements MembersInjector<ModifyPersonalInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ModifyPersonalInfoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ModifyPersonalInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPersonalInfoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ModifyPersonalInfoPresenter instance) {
    // Each provider's get is called exactly once per presenter, in this order. A provider that
    // throws leaves the fields after it at their previous values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static and public so that other code can set the errorHandler field alone, without creating an
   * injector.
   */
  public static void injectErrorHandler(ModifyPersonalInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ModifyPersonalInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyPersonalInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Plain field write; whatever value is passed, null included, becomes the presenter's
   * appManager.
   */
  public static void injectAppManager(ModifyPersonalInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
