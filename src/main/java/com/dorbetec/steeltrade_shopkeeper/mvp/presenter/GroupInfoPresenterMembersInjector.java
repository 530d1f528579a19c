/*
 * Assigns the RxErrorHandler, Application, ImageLoader and AppManager fields of a
 * GroupInfoPresenter that was built elsewhere. The providers are stored at construction and
 * resolved inside injectMembers on each call. GroupInfoPresenterFactory calls the static inject
 * methods directly after running the presenter constructor, so these methods are also the path
 * used when the factory builds a presenter. Each method writes one field by plain assignment.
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
 * Dagger 2 使用 {@link MembersInjector} 给 {@link GroupInfoPresenter} 的成员变量进行注入
 * ================================================
 */
public final class GroupInfoPresenterMembersInjector implements MembersInjector<GroupInfoPresenter> {
  /**
   * Nothing is resolved when these fields are set. A provider that would fail only does so once
   * injection runs.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GroupInfoPresenterMembersInjector(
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
   * Same as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<GroupInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new GroupInfoPresenterMembersInjector(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the providers in this order: error handler, application, image loader, app manager. Each
   * call of this method fetches new values from every provider.
   */
  @Override
  public void injectMembers(GroupInfoPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so that GroupInfoPresenterFactory can reuse it without building an injector. The
   * assignment replaces any value the field already held.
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
