/*
 * Assigns the error handler, Application, image loader and app manager fields of an existing
 * IncomeBudgetPresenter. The providers are kept from construction. injectMembers draws one value
 * from each and passes it to the static setter for that field, and those setters write the field
 * directly. Other code can call the setters individually to set one field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeBudgetPresenterMembersInjector implements MembersInjector<IncomeBudgetPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; the first call to any of them happens in injectMembers.
   */
  public IncomeBudgetPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<IncomeBudgetPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomeBudgetPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Provider get is called on every injection. Whether two presenters share an error handler or
   * app manager depends entirely on the providers' bindings.
   */
  @Override
  public void injectMembers(IncomeBudgetPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly, so renaming or making the field private breaks this setter.
   */
  public static void injectErrorHandler(
      IncomeBudgetPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      IncomeBudgetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      IncomeBudgetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      IncomeBudgetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
