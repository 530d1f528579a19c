/*
 * Supplies a MyProductResourcesPresenter with its RxErrorHandler, Application, ImageLoader and
 * AppManager values, which are injected into fields after construction. create and the constructor
 * just keep the four providers. injectMembers pulls one value from each and forwards it to a
 * static setter that assigns the field. Each setter is public and static, so a single field can be
 * set from an existing value with no Provider involved.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyProductResourcesPresenterMembersInjector implements MembersInjector<MyProductResourcesPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No get call happens here, so building the injector costs nothing and reports no provider
   * problems.
   */
  public MyProductResourcesPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyProductResourcesPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyProductResourcesPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Order is errorHandler, application, imageLoader, appManager. A throwing provider leaves every
   * later field as it was, and a second call overwrites all four.
   */
  @Override
  public void injectMembers(MyProductResourcesPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(MyProductResourcesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyProductResourcesPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyProductResourcesPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The setters do no null checks; a null argument replaces the current value with null.
   */
  public static void injectAppManager(MyProductResourcesPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
