/*
 * Completes a CommunityTopicDetailPresenter by filling four fields that its constructor does not
 * take. The four providers are captured once at construction. Each injectMembers call then fetches
 * one value per provider and routes it through a public static setter, and code that constructs
 * the presenter directly can use the same setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityTopicDetailPresenterMembersInjector implements MembersInjector<CommunityTopicDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityTopicDetailPresenterMembersInjector(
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
   * Factory method mirroring the constructor; it returns the MembersInjector interface rather than
   * this concrete type.
   */
  public static MembersInjector<CommunityTopicDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityTopicDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommunityTopicDetailPresenter instance) {
    // Fields are set one at a time, so if a provider throws, the fields set before it keep their
    // new values and later ones stay as they were.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CommunityTopicDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommunityTopicDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommunityTopicDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Static and public so the assignment can run without an injector instance.
   */
  public static void injectAppManager(CommunityTopicDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
