/*
 * Supplies PublishNewPostsPresenter objects to Dagger using a PublishPostContract model and view.
 * get() constructs the presenter from those two providers. It then hands the RxErrorHandler,
 * Application, ImageLoader and AppManager to PublishNewPostsPresenterMembersInjector's static
 * setters. The providers are stored once, through the constructor or create(), and read on every
 * get(). newInstance() covers only construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PublishPostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class PublishNewPostsPresenterFactory
    implements Factory<PublishNewPostsPresenter> {
  private final Provider<PublishPostContract.PublishPostModel> modelProvider;

  private final Provider<PublishPostContract.PublishPostView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unchanged and calls none of them. Dependency resolution happens only
   * inside get().
   */
  public PublishNewPostsPresenterFactory(
      Provider<PublishPostContract.PublishPostModel> modelProvider,
      Provider<PublishPostContract.PublishPostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {this.modelProvider = modelProvider;
                                                this.viewProvider = viewProvider;
                                                this.errorHandlerProvider =
                                                    errorHandlerProvider;
                                                this.applicationProvider =
                                                    applicationProvider;
                                                this.imageLoaderProvider =
                                                    imageLoaderProvider;
                                                this.appManagerProvider =
                                                    appManagerProvider;}

  @Override
  public PublishNewPostsPresenter get() {
    // Construction precedes member injection because there is nothing to inject into until the
    // object exists. The four members are thus absent while the constructor body runs.
    PublishNewPostsPresenter instance = new PublishNewPostsPresenter(
       modelProvider.get(), viewProvider.get());
    // Each of the four provider.get() calls happens per get() call, so sharing between presenters
    // follows whatever each provider returns.
    PublishNewPostsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PublishNewPostsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PublishNewPostsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PublishNewPostsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter is returned each call, and the factory retains nothing.
    return instance;
  }

  /**
   * Static constructor wrapper, with parameters in the same order: model, view, error handler,
   * Application, ImageLoader, AppManager.
   */
  public static PublishNewPostsPresenterFactory create(
      Provider<PublishPostContract.PublishPostModel> modelProvider,
      Provider<PublishPostContract.PublishPostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishNewPostsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds from the model and view alone. None of the four members get() would inject are set on
   * the result.
   */
  public static PublishNewPostsPresenter newInstance(
      PublishPostContract.PublishPostModel model,
      PublishPostContract.PublishPostView view) {
    return new PublishNewPostsPresenter(model, view);
  }
}
