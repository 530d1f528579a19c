/*
 * Gives an existing FeedbackPresenter its error handler, application, image loader and app manager
 * by writing four of its fields. The providers are stored when the injector is built and consulted
 * only in injectMembers. injectMembers calls get on each provider once and routes each result
 * through the static setter for that field. Those setters assign the fields directly, so the
 * fields have to be visible from this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Does no checks and no lookups; a null provider is only detected when injectMembers calls get
   * on it and throws a NullPointerException.
   */
  public FeedbackPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Each call fetches fresh values from the providers, so injecting the same presenter twice
    // overwrites all four fields with what the providers return the second time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(FeedbackPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
    // Writes the given loader as is, null included.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
