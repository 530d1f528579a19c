/*
 * Supplies SharePosterPresenter instances to Dagger, built from a
 * StorePosterContract.StorePosterModel2 and StorePosterView. In get(), those two providers are
 * resolved and handed to the constructor. The error handler, application, image loader and app
 * manager are then set one by one through SharePosterPresenterMembersInjector's static methods. So
 * the constructor always runs before this factory provides any of those four values.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StorePosterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePosterPresenterFactory implements Factory<SharePosterPresenter> {
  /**
   * Note the model type is StorePosterModel2, paired with StorePosterView; both go to the
   * constructor.
   */
  private final Provider<StorePosterContract.StorePosterModel2> manageModelProvider;

  private final Provider<StorePosterContract.StorePosterView> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers without calling any; resolution waits for get().
   */
  public SharePosterPresenterFactory(
      Provider<StorePosterContract.StorePosterModel2> manageModelProvider,
      Provider<StorePosterContract.StorePosterView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.manageModelProvider = manageModelProvider;
    this.manageViewProvider = manageViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new presenter per call. A provider that throws stops the call before the instance
   * escapes.
   */
  @Override
  public SharePosterPresenter get() {
    SharePosterPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Uses the injector's static method directly, so the factory does not need a MembersInjector
    // instance.
    SharePosterPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SharePosterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SharePosterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SharePosterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static mirror of the constructor, creating a new factory each time.
   */
  public static SharePosterPresenterFactory create(
      Provider<StorePosterContract.StorePosterModel2> manageModelProvider,
      Provider<StorePosterContract.StorePosterView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SharePosterPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the constructor runs here; callers wanting injected fields should use get().
   */
  public static SharePosterPresenter newInstance(
      StorePosterContract.StorePosterModel2 manageModel,
      StorePosterContract.StorePosterView manageView) {
    return new SharePosterPresenter(manageModel, manageView);
  }
}
