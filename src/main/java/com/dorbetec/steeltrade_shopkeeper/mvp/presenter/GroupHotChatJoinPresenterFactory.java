/*
 * Produces GroupHotChatJoinPresenter objects that use the ChatContract chat model and chat view.
 * Each get() call resolves those two providers for the constructor and then passes four more
 * resolved dependencies to GroupHotChatJoinPresenterInjector in a fixed order. create() is a
 * static wrapper around the constructor, and newInstance() offers a way to build the presenter
 * with only its model and view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ChatContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupHotChatJoinPresenterFactory implements Factory<GroupHotChatJoinPresenter> {
  /**
   * This holds a provider rather than a ChatModel, so repeated get() calls re-query it and may see
   * a different object if the binding is unscoped.
   */
  private final Provider<ChatContract.ChatModel> modelProvider;

  private final Provider<ChatContract.ChatView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No validation is done on the arguments; each provider is simply stored for later use by get().
   */
  public GroupHotChatJoinPresenterFactory(Provider<ChatContract.ChatModel> modelProvider, Provider<ChatContract.ChatView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupHotChatJoinPresenter get() {
    // The chat model and view are passed in at construction; the other four dependencies are
    // handed over only afterwards, so this factory has not supplied them while the constructor
    // runs.
    GroupHotChatJoinPresenter instance = new GroupHotChatJoinPresenter(modelProvider.get(), viewProvider.get());

    // The hand-offs go error handler, Application, ImageLoader, AppManager, and each provider's
    // get() is called right before its own hand-off.
    GroupHotChatJoinPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GroupHotChatJoinPresenterInjector.injectApplication(instance, applicationProvider.get());
    GroupHotChatJoinPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GroupHotChatJoinPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers and calls none of them.
   */
  public static GroupHotChatJoinPresenterFactory create(Provider<ChatContract.ChatModel> modelProvider, Provider<ChatContract.ChatView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GroupHotChatJoinPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without any of the four extra dependencies from this factory, so callers
   * must provide them if the presenter needs them.
   */
  public static GroupHotChatJoinPresenter newInstance(ChatContract.ChatModel model, ChatContract.ChatView view) {
    return new GroupHotChatJoinPresenter(model, view);
  }
}
