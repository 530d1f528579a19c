/*
 * Supplies errorHandler, application, imageLoader and appManager to a GroupHotChatJoinPresenter
 * after it has been created. Dagger providers handed to the constructor are queried in
 * injectMembers. Each value goes through a static one-field setter, and callers can also use those
 * setters directly to wire a presenter by hand.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupHotChatJoinPresenterInjector implements MembersInjector<GroupHotChatJoinPresenter> {
  /**
   * Queried afresh on every injectMembers call. Whether repeated calls yield one shared object
   * depends on the provider's binding, not on this class.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupHotChatJoinPresenterInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The four providers are stored unchanged; nothing is called on them until injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(GroupHotChatJoinPresenter instance) {
    // Runs each provider's get() in turn and stores the result before moving on. A provider that
    // throws leaves the fields after it unassigned.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<GroupHotChatJoinPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor; it adds no caching or checks.
    return new GroupHotChatJoinPresenterInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      GroupHotChatJoinPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment, so the presenter field cannot be private for this code to compile from
    // the same package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GroupHotChatJoinPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GroupHotChatJoinPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GroupHotChatJoinPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
