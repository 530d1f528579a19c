/*
 * Creates a ToBePickedUpPresenter on each get call. The constructor is given an
 * OrderSearchContract.OrderSearchModel and an OrderSearchView from their providers. Afterwards the
 * error handler, Application, image loader and app manager are written with
 * ToBePickedUpPresenterMembersInjector's static methods, in that order. The factory stores only
 * providers, so presenters are never shared by it. newInstance builds the presenter from given
 * arguments and does not write those four fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link ToBePickedUpPresenter} 实例对象
 * ================================================
 */
public final class ToBePickedUpPresenterFactory implements Factory<ToBePickedUpPresenter> {
  /**
   * The model and view providers use the OrderSearchContract types, and the constructor and
   * newInstance accept exactly those types.
   */
  private final Provider<OrderSearchContract.OrderSearchModel> modelProvider;
  private final Provider<OrderSearchContract.OrderSearchView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ToBePickedUpPresenterFactory(
      Provider<OrderSearchContract.OrderSearchModel> modelProvider,
      Provider<OrderSearchContract.OrderSearchView> viewProvider,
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
  public ToBePickedUpPresenter get() {
    // Fresh construction per call. Model and view are taken from their providers at this moment,
    // model first.
    ToBePickedUpPresenter instance =
        new ToBePickedUpPresenter(modelProvider.get(), viewProvider.get());
    // Fields are written only once the object exists. If one provider throws here, the fields
    // injected before it remain set and the rest stay untouched.
    ToBePickedUpPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ToBePickedUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ToBePickedUpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToBePickedUpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper returning a factory identical to one made with the constructor.
   */
  public static ToBePickedUpPresenterFactory create(
      Provider<OrderSearchContract.OrderSearchModel> modelProvider,
      Provider<OrderSearchContract.OrderSearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new ToBePickedUpPresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs. To match what get returns, the caller must also apply the four
   * ToBePickedUpPresenterMembersInjector writes.
   */
  public static ToBePickedUpPresenter newInstance(
      OrderSearchContract.OrderSearchModel model, OrderSearchContract.OrderSearchView rootView) {
    return new ToBePickedUpPresenter(model, rootView);
  }
}
