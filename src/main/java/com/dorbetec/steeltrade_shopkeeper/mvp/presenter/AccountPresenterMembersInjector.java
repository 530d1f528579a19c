package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This Dagger MembersInjector sets the four injected fields of AccountPresenter after it is built.
 * Those fields must stay non-private, since this class assigns them directly from the same
 * package.
 */
public final class AccountPresenterMembersInjector implements MembersInjector<AccountPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> repositoryManagerProvider;

  public AccountPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return new AccountPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Every call asks each provider again, so each injection gets whatever the provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(AccountPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  /**
   * The RxErrorHandler is stored in the field rxErrorHandler.
   */
  public static void injectErrorHandler(
      AccountPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(AccountPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in field imageLoader; the AppManager goes through
   * injectRepositoryManager into field appManager.
   */
  public static void injectAppManager(AccountPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRepositoryManager(AccountPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
