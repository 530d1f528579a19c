/*
 * Builds a ShareEarnPresenter each time get is called. It first constructs the presenter from a
 * PosterShareModel and PosterShareView, then fills its error handler, Application, image loader
 * and app manager through the static setters of ShareEarnPresenterMembersInjector. The six
 * providers are stored at construction and queried again on every get, so each call produces a new
 * presenter. newInstance performs only the constructor step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEarnPresenterFactory implements Factory<ShareEarnPresenter> {
  /**
   * Model and view are passed to the presenter's constructor. The four providers below are instead
   * assigned as fields afterwards.
   */
  private final Provider<PosterShareContract.PosterShareModel> modelProvider;

  private final Provider<PosterShareContract.PosterShareView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareEarnPresenterFactory(
      Provider<PosterShareContract.PosterShareModel> modelProvider,
      Provider<PosterShareContract.PosterShareView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The presenter is constructed first, so its constructor runs before any of the four injected
   * fields receives its value. Code in the constructor cannot see those values.
   */
  @Override
  public ShareEarnPresenter get() {
    ShareEarnPresenter instance = new ShareEarnPresenter(modelProvider.get(), viewProvider.get());
    ShareEarnPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShareEarnPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShareEarnPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShareEarnPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor with the same six providers in the same order.
   */
  public static ShareEarnPresenterFactory create(
      Provider<PosterShareContract.PosterShareModel> modelProvider,
      Provider<PosterShareContract.PosterShareView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareEarnPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * No field injection happens here. Error handler, application, image loader and app manager keep
   * whatever the constructor left in them.
   */
  public static ShareEarnPresenter newInstance(
      PosterShareContract.PosterShareModel model, PosterShareContract.PosterShareView view) {
    return new ShareEarnPresenter(model, view);
  }
}
