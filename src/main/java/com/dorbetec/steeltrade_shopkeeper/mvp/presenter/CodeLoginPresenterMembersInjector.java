/*
 * Fills the RxErrorHandler, Application, ImageLoader and AppManager fields of an existing
 * CodeLoginPresenter from four providers. Construction only records the providers. Each
 * injectMembers call asks every provider for a value and passes it to the matching static method,
 * which assigns one field directly. Because those static methods need no injector object, a
 * factory that builds the presenter itself can call them right after construction.
 */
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
  /**
   * Each provider is queried once per injectMembers call, never at construction time. Whether
   * repeated calls return the same object depends on how each provider was bound.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CodeLoginPresenterMembersInjector(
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
   * Does the same as calling the constructor, returning the result as a MembersInjector.
   */
  public static MembersInjector<CodeLoginPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new CodeLoginPresenterMembersInjector(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the four static writes one after another. If a provider throws, the fields after it stay
   * unset, while the fields before it have already been assigned.
   */
  @Override
  public void injectMembers(CodeLoginPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A direct field write: whatever the presenter held before is replaced, including with null if
   * null is passed.
   */
  public static void injectErrorHandler(CodeLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CodeLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CodeLoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CodeLoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
