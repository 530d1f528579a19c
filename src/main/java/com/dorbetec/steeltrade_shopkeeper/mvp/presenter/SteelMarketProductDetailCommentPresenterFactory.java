/*
 * Produces SteelMarketProductDetailCommentPresenter instances from a
 * CommentListContract.CommentListModel and CommentListView, plus four shared framework objects.
 * get() reads the model and view providers to construct the presenter. It then hands the error
 * handler, Application, image loader and app manager to the static setters of
 * SteelMarketProductDetailCommentPresenterMembersInjector, one at a time and in a fixed order. The
 * six providers are stored at factory construction and are queried only inside get(). Each get()
 * therefore fetches all six values and returns a presenter that no earlier call returned. Because
 * the constructor runs first, none of the four injected fields is available inside it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketProductDetailCommentPresenterFactory
    implements Factory<SteelMarketProductDetailCommentPresenter> {
  /**
   * Provides the CommentListModel that becomes the presenter's first constructor argument.
   */
  private final Provider<CommentListContract.CommentListModel> modelProvider;

  /**
   * Provides the CommentListView passed as the second constructor argument.
   */
  private final Provider<CommentListContract.CommentListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers, so nothing is fetched or created until get().
   */
  public SteelMarketProductDetailCommentPresenterFactory(
      Provider<CommentListContract.CommentListModel> modelProvider,
      Provider<CommentListContract.CommentListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SteelMarketProductDetailCommentPresenter get() {
    // The model provider is queried before the root view provider, and a new presenter is created
    // per call.
    SteelMarketProductDetailCommentPresenter instance =
        new SteelMarketProductDetailCommentPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection starts only after the constructor has returned.
    SteelMarketProductDetailCommentPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SteelMarketProductDetailCommentPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SteelMarketProductDetailCommentPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    // Last of the four setters. If this or an earlier provider throws, get() never reaches the
    // return and the partly filled instance is dropped.
    SteelMarketProductDetailCommentPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor. No provider is read here.
   */
  public static SteelMarketProductDetailCommentPresenterFactory create(
          Provider<CommentListContract.CommentListModel> modelProvider,
          Provider<CommentListContract.CommentListView> rootViewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new SteelMarketProductDetailCommentPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from a model and view only, skipping all four member injections. Callers
   * needing those fields must set them through
   * SteelMarketProductDetailCommentPresenterMembersInjector.
   */
  public static SteelMarketProductDetailCommentPresenter newSteelMarketProductDetailCommentPresenter(
          CommentListContract.CommentListModel model, CommentListContract.CommentListView rootView) {
    return new SteelMarketProductDetailCommentPresenter(model, rootView);
  }
}
