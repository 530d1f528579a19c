/*
 * The presenter is constructed from the OrderBrowseContract model and view before any field is
 * set. get() performs this in a fixed order: model, view, constructor, then error handler,
 * application, image loader and app manager, each written through a static
 * ToBePaidPresenterMembersInjector method. Every get() call builds and returns a separate
 * presenter. Code inside the presenter's constructor therefore cannot depend on the four injected
 * fields being set by this factory.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderBrowseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ToBePaidPresenter from OrderBrowseContract's model and view, then sets the error
 * handler, application, ImageLoader and AppManager fields.
 */
public final class ToBePaidPresenterFactory implements Factory<ToBePaidPresenter> {
  /**
   * The model and view providers are resolved first, since their values are the constructor
   * arguments.
   */
  private final Provider<OrderBrowseContract.OrderBrowseModel> manageModelProvider;

  private final Provider<OrderBrowseContract.OrderBrowseView> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given; none is called or null-checked until get().
   */
  public ToBePaidPresenterFactory(
      Provider<OrderBrowseContract.OrderBrowseModel> manageModelProvider,
      Provider<OrderBrowseContract.OrderBrowseView> manageViewProvider,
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
   * Six provider calls per invocation. If one throws, the partly injected presenter is never
   * returned.
   */
  @Override
  public ToBePaidPresenter get() {
    ToBePaidPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Injection starts only once newInstance has produced the instance to write to.
    ToBePaidPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ToBePaidPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ToBePaidPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToBePaidPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; each call returns a distinct factory over the same providers.
   */
  public static ToBePaidPresenterFactory create(
      Provider<OrderBrowseContract.OrderBrowseModel> manageModelProvider,
      Provider<OrderBrowseContract.OrderBrowseView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ToBePaidPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs only. The four injected fields are not set here, so a direct caller must assign
   * them if the presenter uses them.
   */
  public static ToBePaidPresenter newInstance(
      OrderBrowseContract.OrderBrowseModel manageModel,
      OrderBrowseContract.OrderBrowseView manageView) {
    return new ToBePaidPresenter(manageModel, manageView);
  }
}
