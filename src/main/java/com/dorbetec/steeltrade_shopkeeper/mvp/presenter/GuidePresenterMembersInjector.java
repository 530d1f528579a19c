/*
 * Fills in the error handler, Application, ImageLoader and AppManager fields of a GuidePresenter
 * from four providers. The constructor and create store the providers unchanged. injectMembers
 * asks each provider for one value and hands it to a static setter. The setters are public and
 * static, so code holding ready values can set the fields one at a time without a Provider.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called during construction; a null provider is only noticed as a
   * NullPointerException when injectMembers runs.
   */
  public GuidePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GuidePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GuidePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs errorHandler, application, imageLoader, appManager in that order. Repeating the call
   * replaces all four with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(GuidePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes GuidePresenter's rxErrorHandler field, not a field named errorHandler. injectMembers
   * still feeds it from errorHandlerProvider.
   */
  public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GuidePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
