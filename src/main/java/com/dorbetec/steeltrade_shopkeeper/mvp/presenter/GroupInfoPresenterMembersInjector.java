package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Dagger 2 使用 {@link MembersInjector} 给 {@link GroupInfoPresenter} 的成员变量进行注入
 * ================================================
 */
public final class GroupInfoPresenterMembersInjector implements MembersInjector<GroupInfoPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * appManagerProvider supplies the ImageLoader and repositoryManagerProvider the AppManager;
   * arguments are positional, so that pairing must be preserved.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> repositoryManagerProvider;

  public GroupInfoPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<GroupInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return
        new GroupInfoPresenterMembersInjector(
            rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Calls each provider once and overwrites all four fields; GroupInfoPresenterFactory.get() calls
   * the static setters below directly, bypassing this method.
   */
  @Override
  public void injectMembers(GroupInfoPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
    injectAppManager(instance, repositoryManagerProvider.get());
  }

  /**
   * Writes the field directly, so GroupInfoPresenter must keep it non-private and in this package.
   * Null is stored unchecked.
   */
  public static void injectErrorHandler(GroupInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GroupInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GroupInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GroupInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
