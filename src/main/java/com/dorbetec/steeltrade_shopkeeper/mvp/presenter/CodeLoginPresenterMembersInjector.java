package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Dagger 2 使用 {@link MembersInjector} 给 {@link CodeLoginPresenter} 的成员变量进行注入
 * ================================================
 */
public final class CodeLoginPresenterMembersInjector implements MembersInjector<CodeLoginPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * appManagerProvider supplies the ImageLoader and repositoryManagerProvider the AppManager;
   * arguments are positional, so this pairing must hold.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> repositoryManagerProvider;

  public CodeLoginPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<CodeLoginPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return
        new CodeLoginPresenterMembersInjector(
            rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Each invocation calls every provider once and overwrites all four fields; calling it a second
   * time replaces the earlier values.
   */
  @Override
  public void injectMembers(CodeLoginPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
    injectAppManager(instance, repositoryManagerProvider.get());
  }

  /**
   * Assigns the field directly, so CodeLoginPresenter must keep these fields non-private and in
   * this package. Null values are stored as given.
   */
  public static void injectErrorHandler(CodeLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CodeLoginPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Receives the value from appManagerProvider in injectMembers.
   */
  public static void injectImageLoader(CodeLoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CodeLoginPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
