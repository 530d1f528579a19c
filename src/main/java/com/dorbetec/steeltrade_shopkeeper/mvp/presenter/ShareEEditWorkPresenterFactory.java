/*
 * Builds ShareEEditWorkPresenter instances on ShareWorkContract's ShareWorkModel and
 * ShareWorkView. get() constructs a presenter from the values of the model and view providers. It
 * then fills the presenter's error handler, application, image loader and app manager with
 * ShareEEditWorkPresenterMembersInjector's static setters. The static create builds the factory,
 * and newInstance builds a presenter whose four framework fields it leaves alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareWorkContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEEditWorkPresenterFactory implements Factory<ShareEEditWorkPresenter> {
  /**
   * The model and view types come from ShareWorkContract, so these providers must be bound for
   * that contract's interfaces.
   */
  private final Provider<ShareWorkContract.ShareWorkModel> modelProvider;

  private final Provider<ShareWorkContract.ShareWorkView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareEEditWorkPresenterFactory(
      Provider<ShareWorkContract.ShareWorkModel> modelProvider,
      Provider<ShareWorkContract.ShareWorkView> viewProvider,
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

  @Override
  public ShareEEditWorkPresenter get() {
    // The model provider runs before the view provider, following Java's left-to-right argument
    // evaluation.
    ShareEEditWorkPresenter instance = new ShareEEditWorkPresenter(modelProvider.get(), viewProvider.get());
    // These four writes happen after the constructor, so the constructor cannot use them; a
    // provider that returns null leaves its field null.
    ShareEEditWorkPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShareEEditWorkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShareEEditWorkPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShareEEditWorkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShareEEditWorkPresenterFactory create(
      Provider<ShareWorkContract.ShareWorkModel> modelProvider,
      Provider<ShareWorkContract.ShareWorkView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No state beyond the six providers is created, so two factories made from the same providers
    // behave alike.
    return new ShareEEditWorkPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the four setters that get() runs.
   */
  public static ShareEEditWorkPresenter newInstance(ShareWorkContract.ShareWorkModel model, ShareWorkContract.ShareWorkView view) {
    return new ShareEEditWorkPresenter(model, view);
  }
}
