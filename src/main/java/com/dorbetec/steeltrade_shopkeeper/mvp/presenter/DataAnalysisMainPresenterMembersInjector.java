/*
 * Injects an error handler, the Application, an image loader and an app manager into a
 * DataAnalysisMainPresenter. The four providers are fixed at construction. Every injectMembers
 * call pulls a value from each provider and routes it through a static setter that assigns the
 * matching presenter field. Those setters let other code fill a single field without creating an
 * injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataAnalysisMainPresenterMembersInjector implements MembersInjector<DataAnalysisMainPresenter> {
  /**
   * The four provider fields are final and set once, so one injector always draws from the same
   * sources.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DataAnalysisMainPresenterMembersInjector(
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
   * Static wrapper over the constructor that returns the result as the MembersInjector type.
   */
  public static MembersInjector<DataAnalysisMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DataAnalysisMainPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call fetches new values from the providers rather than reusing earlier ones. A throwing
   * provider stops the later assignments.
   */
  @Override
  public void injectMembers(DataAnalysisMainPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      DataAnalysisMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      DataAnalysisMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      DataAnalysisMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the field directly with no checks, which requires the field to be non-private within
   * this package.
   */
  public static void injectAppManager(
      DataAnalysisMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
