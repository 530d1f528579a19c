/*
 * Writes four dependencies into the fields of a WithdrawalingPresenter that already exists.
 * Calling injectMembers() resolves the error handler, Application, ImageLoader and AppManager from
 * the stored providers and assigns each through its static inject method. Nothing here constructs
 * the presenter, so construction must come first. Each static method also stands alone and assigns
 * a single field, with whatever value it is given.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalingPresenterMembersInjector implements MembersInjector<WithdrawalingPresenter> {
  /**
   * Each of these is a provider, not a value, so every injectMembers() call resolves it again.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored; a null provider is not caught until injectMembers() calls it.
   */
  public WithdrawalingPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  /**
   * Builds the injector and returns it under the MembersInjector interface, with no provider
   * resolved yet.
   */
  public static MembersInjector<WithdrawalingPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WithdrawalingPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  @Override
  public void injectMembers(WithdrawalingPresenter instance) {
    // Assignment follows the order errorHandler, application, imageLoader, appManager; if instance
    // is null, the first write throws after the error-handler provider has already run.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
  /**
   * A direct field write: it replaces any previous value, accepts null, and relies on the field
   * being visible from this package.
   */
  public static void injectErrorHandler(WithdrawalingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  public static void injectApplication(WithdrawalingPresenter instance, Application application) {
    instance.application = application;
  }
  public static void injectImageLoader(WithdrawalingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
  public static void injectAppManager(WithdrawalingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
