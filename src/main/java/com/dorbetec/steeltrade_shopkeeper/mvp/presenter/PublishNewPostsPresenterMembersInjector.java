/*
 * Gives a PublishNewPostsPresenter its error handler, application, image loader and app manager
 * after it has been built. The four providers are stored at construction and used only in
 * injectMembers. That method resolves each provider once and calls the static setter that writes
 * the matching field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishNewPostsPresenterMembersInjector implements MembersInjector<PublishNewPostsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers and resolves none of them; create is a static wrapper around this
   * constructor.
   */
  public PublishNewPostsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PublishNewPostsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishNewPostsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PublishNewPostsPresenter instance) {
    // The four steps run in declaration order. An exception from a provider leaves the fields
    // after it unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the errorHandler field directly and has no null check, so a null from the provider is
   * stored as is.
   */
  public static void injectErrorHandler(PublishNewPostsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PublishNewPostsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PublishNewPostsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Being static, this setter can be used to replace only the app manager on an existing
   * presenter.
   */
  public static void injectAppManager(PublishNewPostsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
