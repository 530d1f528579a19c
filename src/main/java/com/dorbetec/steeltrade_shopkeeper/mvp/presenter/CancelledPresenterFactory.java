/*
 * Supplies CancelledPresenter instances to Dagger. The OrderListContract2 model and view from
 * their providers go into the constructor, and the error handler, application, image loader and
 * app manager are then filled in through CancelledPresenterMembersInjector's static setters. The
 * six providers are held as given and resolved only when get() runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelledPresenterFactory implements Factory<CancelledPresenter> {
  /**
   * None of these providers is cached or resolved early, and every get() calls each of them once.
   */
  private final Provider<OrderListContract2.OrderListModel> modelProvider;

  private final Provider<OrderListContract2.OrderListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CancelledPresenterFactory(Provider<OrderListContract2.OrderListModel> modelProvider, Provider<OrderListContract2.OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CancelledPresenter get() {
    // Construction comes before the four injections, so the presenter's constructor runs without
    // those helpers. Each get() yields a separate presenter.
    CancelledPresenter instance = new CancelledPresenter(modelProvider.get(), viewProvider.get());
    CancelledPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CancelledPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CancelledPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If any provider throws, get() fails with that exception and the half-injected presenter is
    // never returned.
    CancelledPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them or checking them for null.
   */
  public static CancelledPresenterFactory create(Provider<OrderListContract2.OrderListModel> modelProvider, Provider<OrderListContract2.OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CancelledPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses member injection, so the caller must set the result's four helpers.
   */
  public static CancelledPresenter newInstance(OrderListContract2.OrderListModel model, OrderListContract2.OrderListView view) {
    return new CancelledPresenter(model, view);
  }
}
