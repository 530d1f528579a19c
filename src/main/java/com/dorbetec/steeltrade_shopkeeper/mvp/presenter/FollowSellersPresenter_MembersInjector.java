/*
 * Injects the shared error handler, application, image loader and app manager into an existing
 * FollowSellersPresenter. The four providers come in through the constructor or create.
 * injectMembers resolves each one and passes the result to a static method that sets a single
 * presenter field. The static methods do not touch the injector's state, so they can be called
 * without it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowSellersPresenter_MembersInjector implements MembersInjector<FollowSellersPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowSellersPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FollowSellersPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FollowSellersPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FollowSellersPresenter instance) {
    // Each provider's get() is called exactly once per injectMembers call, in this order. An
    // exception from one of them leaves the later fields unassigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(FollowSellersPresenter instance,
      RxErrorHandler errorHandler) {
    // The value is written as received: null is not rejected, and any earlier value in the field
    // is replaced.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FollowSellersPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FollowSellersPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FollowSellersPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
