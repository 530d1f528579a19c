/*
 * Fills four dependencies into an AccountManagementPresenter that already exists, by writing its
 * fields directly under Dagger's MembersInjector contract. injectMembers pulls one value from each
 * stored Provider and hands it to a static setter. The setters are public and static, so code that
 * builds the presenter itself can reuse them without holding an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountManagementPresenterMembersInjector implements MembersInjector<AccountManagementPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved; nothing is fetched until injectMembers runs, so each injection
   * asks every provider again.
   */
  public AccountManagementPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the interface type so callers do
   * not depend on this class.
   */
  public static MembersInjector<AccountManagementPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountManagementPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AccountManagementPresenter instance) {
    // Providers are queried in the order shown, error handler first; whether each call yields a
    // fresh or a shared object is decided by the provider's binding, not here.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AccountManagementPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Targets the presenter's field named rxErrorHandler, which must stay non-private and keep
    // this name for the assignment to compile.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AccountManagementPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccountManagementPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountManagementPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
