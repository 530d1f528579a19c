/*
 * Assigns errorHandler, application, appManager and imageLoader on an existing
 * SelectorBankPresenter from Dagger providers. injectMembers queries each provider once and writes
 * the value through a static setter. Here the app manager is assigned before the image loader. The
 * setters can also be used directly, without an injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectorBankPresenterInjector implements MembersInjector<SelectorBankPresenter> {
  /**
   * Final providers, read only during injectMembers.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectorBankPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored without null checks; problems show up only when get() is called during injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SelectorBankPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    // App manager comes before image loader here. Each setter writes a separate field, so the end
    // state matches any other order; only the sequence of provider get() calls differs.
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<SelectorBankPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor keeps its image-loader-then-app-manager parameter order even though
    // injection assigns them the other way round.
    return new SelectorBankPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      SelectorBankPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment that accepts null and replaces any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectorBankPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SelectorBankPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(SelectorBankPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
