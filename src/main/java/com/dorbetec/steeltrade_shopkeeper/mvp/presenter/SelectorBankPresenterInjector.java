package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills errorHandler, application, appManager and imageLoader on an existing
 * SelectorBankPresenter.
 */
public final class SelectorBankPresenterInjector implements g<SelectorBankPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public SelectorBankPresenterInjector(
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
  public void injectMembers(SelectorBankPresenter instance) {
    // The providers are read on every call, so injecting one presenter twice overwrites its
    // fields.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, imageLoaderProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
  }

  public static g<SelectorBankPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new SelectorBankPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Direct assignment with no null check. The presenter field must be visible from this package.
   */
  public static void injectErrorHandler(
      SelectorBankPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectorBankPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SelectorBankPresenter instance, c_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectImageLoader(SelectorBankPresenter instance, e_2 appManager) {
    instance.imageLoader = appManager;
  }
}
