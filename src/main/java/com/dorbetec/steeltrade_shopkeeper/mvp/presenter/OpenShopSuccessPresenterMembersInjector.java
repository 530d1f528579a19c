/*
 * Fills an OpenShopSuccessPresenter's four m-prefixed fields from providers after construction.
 * The constructor keeps one provider per dependency. injectMembers resolves them in a fixed order
 * and routes each value through a static setter. Unlike most sibling presenters, the targets here
 * are mErrorHandler, mApplication, mImageLoader and mAppManager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopSuccessPresenterMembersInjector
    implements MembersInjector<OpenShopSuccessPresenter> {
  /**
   * Stored and not resolved until injectMembers, like the other three providers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenShopSuccessPresenterMembersInjector(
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
   * Same result as calling the constructor, exposed as the MembersInjector interface.
   */
  public static MembersInjector<OpenShopSuccessPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenShopSuccessPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each injection makes exactly four get calls, one per provider.
   */
  @Override
  public void injectMembers(OpenShopSuccessPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      OpenShopSuccessPresenter instance, RxErrorHandler errorHandler) {
    // The parameter is errorHandler, but the field written is mErrorHandler.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      OpenShopSuccessPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(OpenShopSuccessPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      OpenShopSuccessPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
