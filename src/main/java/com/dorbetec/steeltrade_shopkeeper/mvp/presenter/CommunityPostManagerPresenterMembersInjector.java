/*
 * Sets four fields on a CommunityPostManagerPresenter that already exists: error handler,
 * application, image loader and app manager. Building the injector only records the providers. The
 * values are pulled when injectMembers runs, one get per provider, and each is handed to its
 * static setter. The setters can also be called on their own with a ready value, bypassing the
 * providers entirely. They assign the presenter fields directly, so those fields must stay
 * reachable from this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPostManagerPresenterMembersInjector implements MembersInjector<CommunityPostManagerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the four providers unchecked; a null one goes unnoticed until injectMembers calls get on
   * it.
   */
  public CommunityPostManagerPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommunityPostManagerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommunityPostManagerPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommunityPostManagerPresenter instance) {
    // The four providers are called in this order on each call, and each returned value is written
    // straight into the presenter.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CommunityPostManagerPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check: whatever the provider or caller passes becomes the presenter's error handler,
    // replacing any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommunityPostManagerPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommunityPostManagerPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommunityPostManagerPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
