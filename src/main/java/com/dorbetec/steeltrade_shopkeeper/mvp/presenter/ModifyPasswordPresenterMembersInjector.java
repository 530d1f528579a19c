package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This Dagger MembersInjector sets the four injected fields of ModifyPasswordPresenter after it is
 * built. Those fields must stay non-private, since this class assigns them directly from the same
 * package.
 */
public final class ModifyPasswordPresenterMembersInjector implements MembersInjector<ModifyPasswordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> repositoryManagerProvider;

  public ModifyPasswordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<ModifyPasswordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return new ModifyPasswordPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Every call asks each provider again, so each injection gets whatever the provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(ModifyPasswordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectErrorHandler(
      ModifyPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ModifyPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Here the ImageLoader is stored in field appManager, and injectRepositoryManager stores the
   * AppManager in field repositoryManager.
   */
  public static void injectAppManager(ModifyPasswordPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      ModifyPasswordPresenter instance, AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
