package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This Dagger MembersInjector sets the four injected fields of FollowProducts2Presenter after it
 * is built. Those fields must stay non-private, since this class assigns them directly from the
 * same package.
 */
public final class FollowProducts2PresenterMembersInjector implements MembersInjector<FollowProducts2Presenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> repositoryManagerProvider;

  public FollowProducts2PresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<FollowProducts2Presenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return new FollowProducts2PresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Every call asks each provider again, so each injection gets whatever the provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(FollowProducts2Presenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  /**
   * The RxErrorHandler is stored in the field rxErrorHandler.
   */
  public static void injectErrorHandler(
      FollowProducts2Presenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FollowProducts2Presenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in field imageLoader; the AppManager goes through
   * injectRepositoryManager into field appManager.
   */
  public static void injectAppManager(FollowProducts2Presenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRepositoryManager(
      FollowProducts2Presenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
