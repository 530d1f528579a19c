/*
 * Gives a constructed PublishNewPostsTagsPresenter its error handler, application, image loader
 * and app manager. The injector only holds the four providers it was built with. injectMembers
 * resolves them one after another and passes each value to a static inject method that performs
 * the single field write. Those static methods can be reused anywhere the values are already at
 * hand.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishNewPostsTagsPresenter_MembersInjector implements MembersInjector<PublishNewPostsTagsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishNewPostsTagsPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor directly. It returns a new injector each time and
   * performs no provider calls.
   */
  public static MembersInjector<PublishNewPostsTagsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PublishNewPostsTagsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PublishNewPostsTagsPresenter instance) {
    // Providers are asked in sequence, and each result is written immediately. A failure in one
    // provider leaves the fields after it unset, while the earlier writes remain.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PublishNewPostsTagsPresenter instance,
      RxErrorHandler errorHandler) {
    // No check on the value: null passes through, and a repeated injection overwrites the previous
    // handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PublishNewPostsTagsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PublishNewPostsTagsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PublishNewPostsTagsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
