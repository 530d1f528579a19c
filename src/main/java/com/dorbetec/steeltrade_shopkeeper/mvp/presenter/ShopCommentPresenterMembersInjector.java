package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects fields into an already constructed ShopCommentPresenter.
 */
public final class ShopCommentPresenterMembersInjector implements MembersInjector<ShopCommentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> repositoryManagerProvider;

  /**
   * The constructor names follow the presenter's fields, so appManagerProvider is typed as ImageLoader and
   * repositoryManagerProvider as AppManager.
   */
  public ShopCommentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<ShopCommentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> repositoryManagerProvider) {
    return new ShopCommentPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public void injectMembers(ShopCommentPresenter instance) {
    // Each call resolves the providers once, in this order. An exception from one leaves the
    // remaining fields unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, repositoryManagerProvider.get());
  }

  /**
   * Static setter for use without an injector instance. The field is written without checks and
   * must be visible in this package.
   */
  public static void injectErrorHandler(ShopCommentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShopCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ShopCommentPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ShopCommentPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
