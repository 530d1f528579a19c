/*
 * Fills four framework fields of an AgentSuccessPresenter after the presenter has been built: the
 * error handler, the application, the image loader and the app manager. The constructor or create
 * stores one provider per field. injectMembers then pulls one value from each provider and hands
 * it to the matching static setter, which assigns it straight to the presenter's field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgentSuccessPresenterMembersInjector implements MembersInjector<AgentSuccessPresenter> {
  /**
   * Providers are stored, not resolved, here; each one is asked for a value only when
   * injectMembers runs, so one injector can fill many presenters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AgentSuccessPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AgentSuccessPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgentSuccessPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AgentSuccessPresenter instance) {
    // The fields are set in a fixed order; if a provider throws, the fields after it stay as they
    // were.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so a caller can set this one field without an injector instance; it writes the
   * package-visible field directly, with no null check.
   */
  public static void injectErrorHandler(AgentSuccessPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AgentSuccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AgentSuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AgentSuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
