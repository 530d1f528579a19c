/*
 * Supplies a TransactionAnalysisPresenter, after it has been constructed, with its error handler,
 * application, ImageLoader and AppManager. One provider per dependency is stored. injectMembers
 * pulls a value from each provider and routes it through a static setter, which writes the
 * matching field on the presenter. The static setters stand alone and need no instance of this
 * class.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionAnalysisPresenterMembersInjector implements MembersInjector<TransactionAnalysisPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TransactionAnalysisPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds the injector through the constructor and returns it as a MembersInjector.
   */
  public static MembersInjector<TransactionAnalysisPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransactionAnalysisPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Assignment runs error handler first and AppManager last. A provider that throws leaves the
   * presenter with only the fields assigned before it. Each further call overwrites all four.
   */
  @Override
  public void injectMembers(TransactionAnalysisPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The field is written from another class, so errorHandler must not be private on the presenter.
   */
  public static void injectErrorHandler(TransactionAnalysisPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TransactionAnalysisPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TransactionAnalysisPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites any AppManager already held by the presenter with the value passed in.
   */
  public static void injectAppManager(TransactionAnalysisPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
