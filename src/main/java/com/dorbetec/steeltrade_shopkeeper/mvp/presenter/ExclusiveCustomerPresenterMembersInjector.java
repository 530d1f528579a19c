package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Dagger 2 使用 {@link MembersInjector} 给 {@link ExclusiveCustomerPresenter} 的成员变量进行注入
 * ================================================
 */
public final class ExclusiveCustomerPresenterMembersInjector implements MembersInjector<ExclusiveCustomerPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * appManagerProvider supplies the ImageLoader and repositoryManagerProvider the AppManager; keep
   * that pairing when supplying providers by position.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> repositoryManagerProvider;

  public ExclusiveCustomerPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<ExclusiveCustomerPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return
        new ExclusiveCustomerPresenterMembersInjector(
            rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Overwrites all four fields on every call, fetching each provider once, so running it again
   * discards the earlier values.
   */
  @Override
  public void injectMembers(ExclusiveCustomerPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
    injectAppManager(instance, repositoryManagerProvider.get());
  }

  /**
   * Direct field write: ExclusiveCustomerPresenter must keep errorHandler non-private and in this
   * package. No null check is made.
   */
  public static void injectErrorHandler(ExclusiveCustomerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExclusiveCustomerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExclusiveCustomerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Receives the value from repositoryManagerProvider in injectMembers.
   */
  public static void injectAppManager(ExclusiveCustomerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
