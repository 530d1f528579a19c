/*
 * Each get() resolves a PlaceholderContract.PlaceholderModel and PlaceholderView, feeds them to
 * the GroupHotChatPresenter constructor, and returns the result. Before returning, it resolves
 * four further providers and writes their values onto the presenter through
 * GroupHotChatPresenterMembersInjector's static methods. The order is fixed: model, view, error
 * handler, application, image loader, app manager. Code inside the presenter's constructor cannot
 * rely on those four fields having been set by this factory.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PlaceholderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies GroupHotChatPresenter from the GroupHotChatContract model and view. The error handler,
 * application, ImageLoader and AppManager fields are set afterwards.
 */
public final class GroupHotChatPresenterFactory implements Factory<GroupHotChatPresenter> {
  /**
   * The presenter's contract types are PlaceholderContract.PlaceholderModel and PlaceholderView,
   * as these provider types show.
   */
  private final Provider<PlaceholderContract.PlaceholderModel> manageModelProvider;

  private final Provider<PlaceholderContract.PlaceholderView> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unchanged. Null ones surface as exceptions only when get() dereferences
   * them.
   */
  public GroupHotChatPresenterFactory(
      Provider<PlaceholderContract.PlaceholderModel> manageModelProvider,
      Provider<PlaceholderContract.PlaceholderView> manageViewProvider,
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
   * Builds a new presenter per call; sharing of model or view instances depends on the providers.
   */
  @Override
  public GroupHotChatPresenter get() {
    GroupHotChatPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Setters run strictly after newInstance, since they need the constructed instance.
    GroupHotChatPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GroupHotChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GroupHotChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GroupHotChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Convenience wrapper around the constructor; every call creates another factory.
   */
  public static GroupHotChatPresenterFactory create(
      Provider<PlaceholderContract.PlaceholderModel> manageModelProvider,
      Provider<PlaceholderContract.PlaceholderView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupHotChatPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructs the presenter, leaving the four injected fields for the caller to assign.
   */
  public static GroupHotChatPresenter newInstance(
      PlaceholderContract.PlaceholderModel manageModel,
      PlaceholderContract.PlaceholderView manageView) {
    return new GroupHotChatPresenter(manageModel, manageView);
  }
}
