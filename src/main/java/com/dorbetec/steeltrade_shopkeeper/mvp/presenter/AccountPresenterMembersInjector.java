/*
 * Fills the four injectable fields of an AccountPresenter after it has been constructed. The
 * constructor or create stores one Dagger provider per dependency. injectMembers then calls each
 * provider's get once and passes the result to a static setter, in the order error handler,
 * application, image loader, app manager. The setters assign the presenter's fields directly, so
 * those fields must be visible from this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterMembersInjector implements MembersInjector<AccountPresenter> {
  /**
   * Stored, not resolved: get runs only inside injectMembers, so whether an injection sees a
   * shared or a fresh instance depends on how the provider is scoped.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountPresenterMembersInjector(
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
   * Static factory with the same effect as the constructor, for callers that only need the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      AccountPresenter instance, RxErrorHandler errorHandler) {
    // The target field here is rxErrorHandler, not the errorHandler name several sibling
    // presenters use.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(AccountPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccountPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
