package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This Dagger MembersInjector sets the four injected fields of OpenShopSuccessPresenter after it
 * is built. Those fields must stay non-private, since this class assigns them directly from the
 * same package.
 */
public final class OpenShopSuccessPresenterMembersInjector
    implements MembersInjector<OpenShopSuccessPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> repositoryManagerProvider;

  public OpenShopSuccessPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<OpenShopSuccessPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return new OpenShopSuccessPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Providers are asked again on every call, in the order error handler, application, image
   * loader, app manager. Each injection gets what they return at that moment.
   */
  @Override
  public void injectMembers(OpenShopSuccessPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectErrorHandler(
      OpenShopSuccessPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      OpenShopSuccessPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * injectAppManager stores the ImageLoader in field imageLoader, and injectRepositoryManager
   * stores the AppManager in field appManager.
   */
  public static void injectAppManager(OpenShopSuccessPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectRepositoryManager(
      OpenShopSuccessPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
