/*
 * Fills four fields on an already built ShopPreviewPresenter. injectMembers() resolves the error
 * handler, Application, ImageLoader and AppManager from providers captured at construction and
 * writes each one through its matching static inject method. It never creates a presenter, so the
 * caller constructs one first and then runs injectMembers(). The static methods can also be called
 * on their own to set a single field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopPreviewPresenterMembersInjector implements MembersInjector<ShopPreviewPresenter> {
  /**
   * Providers are stored instead of values, so each injectMembers() call resolves them again and
   * may write new objects when a provider is unscoped.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The four providers are stored unchecked; a null one fails only when injectMembers() calls it.
   */
  public ShopPreviewPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  /**
   * The injector is returned typed as the MembersInjector interface; no provider is called until
   * injectMembers() runs.
   */
  public static MembersInjector<ShopPreviewPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShopPreviewPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  @Override
  public void injectMembers(ShopPreviewPresenter instance) {
    // With a null instance, the error-handler provider is still called first, and the
    // NullPointerException comes from the field write that follows.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
  /**
   * Each of these four methods is a plain field write: it overwrites any earlier value, accepts
   * null, and needs the field to be reachable from this package.
   */
  public static void injectErrorHandler(ShopPreviewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  public static void injectApplication(ShopPreviewPresenter instance, Application application) {
    instance.application = application;
  }
  public static void injectImageLoader(ShopPreviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
  public static void injectAppManager(ShopPreviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
