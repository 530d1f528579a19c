/*
 * Assigns four collaborators to an existing GroupHotChatPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The injector keeps one provider per collaborator.
 * injectMembers pulls a value from each provider and routes it through the static setter for that
 * field. The setters are public, so the fields can also be set one at a time without an injector
 * instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupHotChatPresenterMembersInjector implements MembersInjector<GroupHotChatPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupHotChatPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GroupHotChatPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupHotChatPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every call pulls from all four providers again. A repeated call on the same presenter simply
   * replaces the earlier values, and a null result is stored without complaint.
   */
  @Override
  public void injectMembers(GroupHotChatPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      GroupHotChatPresenter instance, RxErrorHandler errorHandler) {
    // A plain field write, so this class needs the presenter's fields to be accessible from its
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GroupHotChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GroupHotChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GroupHotChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
