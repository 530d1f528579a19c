/*
 * Sets the error handler, Application, image loader and app manager fields on a
 * DrawerFilterPresenter that has already been constructed. The four providers are held from
 * construction. injectMembers draws one value from each and passes it to the matching static
 * method. Those static methods can be used on their own to set one field without creating an
 * injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawerFilterPresenterMembersInjector implements MembersInjector<DrawerFilterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DrawerFilterPresenterMembersInjector(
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
   * Returns the injector under its MembersInjector interface type, so callers depend on the
   * interface rather than on this class.
   */
  public static MembersInjector<DrawerFilterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DrawerFilterPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Values are taken in a fixed order, error handler first and app manager last, and are stored
   * without any null check. A second call overwrites all four fields with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(DrawerFilterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      DrawerFilterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DrawerFilterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DrawerFilterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DrawerFilterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
