package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for an existing ShareEmploymentPresenter. Its setters target errorHandler,
 * application, appManager and repositoryManager.
 */
public final class ShareEmploymentPresenterInjector implements g<ShareEmploymentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public ShareEmploymentPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ShareEmploymentPresenter instance) {
    // If a provider throws partway, earlier fields keep their new values and later ones are left
    // as they were.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, imageLoaderProvider.get());
    injectRepositoryManager(instance, appManagerProvider.get());
  }

  public static g<ShareEmploymentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new ShareEmploymentPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so it can be called without an injector. It stores the given value as is, null
   * included.
   */
  public static void injectErrorHandler(
      ShareEmploymentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShareEmploymentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ShareEmploymentPresenter instance, c_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectRepositoryManager(
      ShareEmploymentPresenter instance, e_2 appManager) {
    instance.repositoryManager = appManager;
  }
}
