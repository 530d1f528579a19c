/*
 * Injects four framework dependencies into a ContactPresenter's fields. The providers passed to
 * the constructor or create are kept until injectMembers. At that point each is resolved in turn,
 * error handler first and app manager last. Each value is written through its own static setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPresenterMembersInjector implements MembersInjector<ContactPresenter> {
  /**
   * Providers rather than values are held, so building this injector does not create any
   * dependency.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContactPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ContactPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContactPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Nothing is null-checked: whatever a provider returns, null included, is stored in the field as
   * it is.
   */
  @Override
  public void injectMembers(ContactPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector.
   */
  public static void injectErrorHandler(
      ContactPresenter instance, RxErrorHandler errorHandler) {
    // Writes ContactPresenter.errorHandler, which must not be private for this assignment to
    // compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ContactPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ContactPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ContactPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
