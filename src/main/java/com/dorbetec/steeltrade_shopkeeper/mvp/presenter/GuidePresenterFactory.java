/*
 * Creates GuidePresenter instances for Dagger. Each get() builds one from the EmptyContract2 model
 * and view providers, then fills four more fields through GuidePresenterMembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new GuidePresenter on each get(), then injects its fields (written by hand, annotation
 * processing is off).
 */
public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  /**
   * Six providers, each read exactly once per get(): the model and view first, then the error
   * handler, application, image loader and app manager.
   */
  private final Provider<EmptyContract2.EmptyModel> modelProvider;
  private final Provider<EmptyContract2.EmptyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterFactory(
      Provider<EmptyContract2.EmptyModel> modelProvider,
      Provider<EmptyContract2.EmptyView> viewProvider,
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
  public GuidePresenter get() {
    // Model and view go through the constructor; the other four fields are still unset while
    // GuidePresenter's constructor runs, so it must not use them.
    GuidePresenter instance = new GuidePresenter(modelProvider.get(), viewProvider.get());
    // The setters write directly into the new presenter, so an exception from any later provider
    // abandons a half-filled instance instead of returning it.
    GuidePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same argument order; each call returns a
   * distinct factory.
   */
  public static GuidePresenterFactory create(
      Provider<EmptyContract2.EmptyModel> modelProvider,
      Provider<EmptyContract2.EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
