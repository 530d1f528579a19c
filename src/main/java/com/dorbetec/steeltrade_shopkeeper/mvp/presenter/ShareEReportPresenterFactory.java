/*
 * Creates ShareEReportPresenter objects for Dagger from a FeedbackContract2 model and view, plus
 * providers for RxErrorHandler, Application, ImageLoader and AppManager. The factory only stores
 * providers. On each get() it builds the presenter from the resolved model and view, then sets the
 * remaining four members through ShareEReportPresenterMembersInjector. newInstance gives the
 * constructor-only path.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEReportPresenterFactory implements Factory<ShareEReportPresenter> {
  private final Provider<FeedbackContract2.FeedbackModel2> modelProvider;

  private final Provider<FeedbackContract2.FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider as passed, so a null one is not caught here but at its first use in get().
   */
  public ShareEReportPresenterFactory(
      Provider<FeedbackContract2.FeedbackModel2> modelProvider,
      Provider<FeedbackContract2.FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ShareEReportPresenterFactory create(
      Provider<FeedbackContract2.FeedbackModel2> modelProvider,
      Provider<FeedbackContract2.FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareEReportPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs from a ready model and view, and this method assigns none of the four member
   * fields.
   */
  public static ShareEReportPresenter newInstance(
      FeedbackContract2.FeedbackModel2 model, FeedbackContract2.FeedbackView view) {
    return new ShareEReportPresenter(model, view);
  }

  @Override
  public ShareEReportPresenter get() {
    // The model and view providers are queried once per call, left to right, before any member
    // injection.
    ShareEReportPresenter instance =
        new ShareEReportPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is injected first, then the application, image loader and app manager,
    // each fetched right before it is set.
    ShareEReportPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ShareEReportPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ShareEReportPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShareEReportPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Each invocation hands back a new presenter.
    return instance;
  }
}
