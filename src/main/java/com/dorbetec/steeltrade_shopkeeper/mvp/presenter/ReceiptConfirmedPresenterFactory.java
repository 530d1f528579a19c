/*
 * Builds ReceiptConfirmedPresenter objects for Dagger from an OrderListContract3.OrderListModel
 * and OrderListView. Each get() resolves the two contract providers and calls the constructor
 * through newInstance. It then resolves the four remaining providers and writes their results with
 * ReceiptConfirmedPresenterMembersInjector's static methods. The sequence is model, view, error
 * handler, application, image loader, app manager, and the constructor completes before any of the
 * last four are set.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceiptConfirmedPresenterFactory implements Factory<ReceiptConfirmedPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining providers are consumed only
   * by the setters in get().
   */
  private final Provider<OrderListContract3.OrderListModel> manageModelProvider;

  private final Provider<OrderListContract3.OrderListView> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers. None is called until get(), so a null one is only noticed there.
   */
  public ReceiptConfirmedPresenterFactory(
      Provider<OrderListContract3.OrderListModel> manageModelProvider,
      Provider<OrderListContract3.OrderListView> manageViewProvider,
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
   * Each invocation returns a distinct presenter, since newInstance always constructs a new one.
   */
  @Override
  public ReceiptConfirmedPresenter get() {
    ReceiptConfirmedPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Setters must follow construction; moving them before newInstance would leave no instance to
    // write to.
    ReceiptConfirmedPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ReceiptConfirmedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiptConfirmedPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReceiptConfirmedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, producing a fresh factory every time.
   */
  public static ReceiptConfirmedPresenterFactory create(
      Provider<OrderListContract3.OrderListModel> manageModelProvider,
      Provider<OrderListContract3.OrderListView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReceiptConfirmedPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field injection. This method does not set the error handler, application, ImageLoader or AppManager on
   * the presenter it returns.
   */
  public static ReceiptConfirmedPresenter newInstance(
      OrderListContract3.OrderListModel manageModel,
      OrderListContract3.OrderListView manageView) {
    // The model and view arguments are passed through unchanged.
    return new ReceiptConfirmedPresenter(manageModel, manageView);
  }
}
