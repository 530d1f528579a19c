/*
 * Injects four fields into a ConversationPresenter once it has been constructed. The injector
 * holds a provider for each of the error handler, application, image loader and app manager.
 * injectMembers takes one value from each provider in turn and passes it to a static setter, which
 * assigns the matching presenter field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationPresenterMembersInjector implements MembersInjector<ConversationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ConversationPresenterMembersInjector(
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
   * Static factory that returns this injector typed as a MembersInjector, with the providers
   * passed through unchanged.
   */
  public static MembersInjector<ConversationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConversationPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ConversationPresenter instance) {
    // Each provider is queried once per call, so injecting two presenters asks every provider
    // twice. The order is fixed, and a failing provider leaves the later fields untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight to errorHandler; the field must be visible within this package for this
   * assignment to compile.
   */
  public static void injectErrorHandler(ConversationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConversationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConversationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConversationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
