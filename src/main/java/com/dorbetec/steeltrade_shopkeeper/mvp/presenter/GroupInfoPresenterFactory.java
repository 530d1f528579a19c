/*
 * Produces a new GroupInfoPresenter on every get call. It first constructs the presenter from a
 * GroupModel and a GroupView taken from their providers. It then sets the error handler,
 * Application, image loader and app manager by calling the static methods of
 * GroupInfoPresenterMembersInjector. No instance is cached, so any sharing of presenters has to
 * come from whatever wraps this factory. newInstance runs only the constructor, and the four
 * framework fields are left for the caller to inject.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.GroupContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link GroupInfoPresenter} 实例对象
 * ================================================
 */
public final class GroupInfoPresenterFactory implements Factory<GroupInfoPresenter> {
  /**
   * Six providers are held: two supply the constructor arguments and four supply the fields that
   * are set after construction.
   */
  private final Provider<GroupContract.GroupModel> modelProvider;
  private final Provider<GroupContract.GroupView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GroupInfoPresenterFactory(
      Provider<GroupContract.GroupModel> modelProvider,
      Provider<GroupContract.GroupView> viewProvider,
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

  @Override
  public GroupInfoPresenter get() {
    // The model provider is asked before the view provider, matching the constructor's argument
    // order.
    GroupInfoPresenter instance =
        new GroupInfoPresenter(modelProvider.get(), viewProvider.get());
    // The fields are written only after the constructor has returned, so the constructor cannot
    // count on this factory having set any of them yet.
    GroupInfoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GroupInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GroupInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GroupInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the concrete factory type.
   */
  public static GroupInfoPresenterFactory create(
      Provider<GroupContract.GroupModel> modelProvider,
      Provider<GroupContract.GroupView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new GroupInfoPresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely. Callers that use this must call the
   * GroupInfoPresenterMembersInjector methods themselves before the presenter needs these fields.
   */
  public static GroupInfoPresenter newInstance(
      GroupContract.GroupModel model, GroupContract.GroupView rootView) {
    return new GroupInfoPresenter(model, rootView);
  }
}
