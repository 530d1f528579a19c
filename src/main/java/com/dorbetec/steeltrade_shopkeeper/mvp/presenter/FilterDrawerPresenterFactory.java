/*
 * Creates FilterDrawerPresenter objects in two stages. First the constructor receives the
 * FilterDrawerContract model and view taken from their providers. Then four static setters of
 * FilterDrawerPresenterMembersInjector assign the error handler, application, ImageLoader and
 * AppManager. Since no presenter is cached, every get() call yields a new instance and pulls a
 * value from all six providers again. create wraps the constructor, and newInstance constructs a
 * presenter with no field injection at all.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FilterDrawerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No mutable state: the six providers are final and set only in the constructor.
 */
public final class FilterDrawerPresenterFactory implements Factory<FilterDrawerPresenter> {
  private final Provider<FilterDrawerContract.Model> modelProvider;

  private final Provider<FilterDrawerContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterDrawerPresenterFactory(
      Provider<FilterDrawerContract.Model> modelProvider,
      Provider<FilterDrawerContract.View2> viewProvider,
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

  /**
   * The setters can only run once the instance exists, which is why the constructor call comes
   * first. The result is returned only if every provider succeeds.
   */
  @Override
  public FilterDrawerPresenter get() {
    FilterDrawerPresenter instance = new FilterDrawerPresenter(modelProvider.get(), viewProvider.get());
    FilterDrawerPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FilterDrawerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FilterDrawerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FilterDrawerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, with the same argument order.
   */
  public static FilterDrawerPresenterFactory create(
      Provider<FilterDrawerContract.Model> modelProvider,
      Provider<FilterDrawerContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterDrawerPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the error handler, application, ImageLoader and AppManager fields as the constructor
   * set them. They stay that way unless the caller assigns them later.
   */
  public static FilterDrawerPresenter newInstance(FilterDrawerContract.Model model, FilterDrawerContract.View2 view) {
    return new FilterDrawerPresenter(model, view);
  }
}
