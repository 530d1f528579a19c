/*
 * Lets a ShareEmploymentPresenter that already exists receive its framework dependencies after
 * construction. Dagger providers stored by the constructor are queried in injectMembers. Each
 * result is handed to a static setter that writes one field. Because the setters are static,
 * presenter wiring can also be done field by field without an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for an existing ShareEmploymentPresenter. Its setters target errorHandler,
 * application, imageLoader and appManager.
 */
public final class ShareEmploymentPresenterInjector implements MembersInjector<ShareEmploymentPresenter> {
  /**
   * Providers are final and consulted only inside injectMembers.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareEmploymentPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored as given; a null provider is not detected until injection time.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ShareEmploymentPresenter instance) {
    // Assignment runs in this order: error handler, application, image loader, app manager. No
    // setter depends on another, so the order affects only when each provider is called.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<ShareEmploymentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Creates a fresh injector per call; no instance is kept.
    return new ShareEmploymentPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      ShareEmploymentPresenter instance, RxErrorHandler errorHandler) {
    // The presenter field is overwritten directly, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShareEmploymentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShareEmploymentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ShareEmploymentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
