/*
 * Assigns four fields of a PreviewImagePresenter that has already been constructed. The fields are
 * the error handler, application, image loader and app manager. The injector keeps four providers
 * and reads them only inside injectMembers. Each provider's value goes to a static setter that
 * writes the presenter field directly. Because of those direct writes, the fields must be
 * accessible from this package, and the setters can also be called on their own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewImagePresenterMembersInjector implements MembersInjector<PreviewImagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling or null-checking them.
   */
  public PreviewImagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PreviewImagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PreviewImagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PreviewImagePresenter instance) {
    // Calls get on each provider once per injection; injecting the same presenter again replaces
    // all four fields with newly fetched values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PreviewImagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PreviewImagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PreviewImagePresenter instance, ImageLoader imageLoader) {
    // The loader is stored as passed, so a null from the provider leaves the presenter with a null
    // image loader.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PreviewImagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
