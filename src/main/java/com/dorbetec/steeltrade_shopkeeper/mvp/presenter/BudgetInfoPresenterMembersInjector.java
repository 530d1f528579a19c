package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This Dagger MembersInjector sets the four injected fields of BudgetInfoPresenter after it is
 * built. Those fields must stay non-private, since this class assigns them directly from the same
 * package.
 */
public final class BudgetInfoPresenterMembersInjector implements MembersInjector<BudgetInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> repositoryManagerProvider;

  public BudgetInfoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<BudgetInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return new BudgetInfoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Providers are asked again on every call, in the order error handler, application, image
   * loader, app manager. Each injection gets what they return at that moment.
   */
  @Override
  public void injectMembers(BudgetInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectErrorHandler(
      BudgetInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BudgetInfoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * injectAppManager stores the ImageLoader in field imageLoader, and injectRepositoryManager
   * stores the AppManager in field appManager.
   */
  public static void injectAppManager(BudgetInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRepositoryManager(
      BudgetInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
