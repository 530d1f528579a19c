/*
 * Assigns four fields of a ToolPresenter: error handler, application, image loader and app
 * manager. An injector instance stores providers for these values and, in injectMembers, calls get
 * on each once before passing the result to the static setter for that field.
 * ToolPresenterFactory.get calls these same static setters right after it constructs a presenter.
 * Changing a setter therefore affects both paths. The setters write the fields directly, so the
 * fields must not be private.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToolPresenterMembersInjector implements MembersInjector<ToolPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; a null one fails later at its get call in injectMembers.
   */
  public ToolPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ToolPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ToolPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ToolPresenter instance) {
    // Fresh provider calls on every injection mean repeated injection overwrites all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ToolPresenter instance, RxErrorHandler errorHandler) {
    // Stores the handler as given, null included, replacing any previous value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ToolPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ToolPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToolPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
