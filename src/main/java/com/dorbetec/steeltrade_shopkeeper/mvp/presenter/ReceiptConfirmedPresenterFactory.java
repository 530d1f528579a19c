package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract3;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ReceiptConfirmedPresenter from OrderListContract3's OrderListModel and OrderListView,
 * then sets four fields.
 */
public final class ReceiptConfirmedPresenterFactory implements Factory<ReceiptConfirmedPresenter> {
  private final Provider<OrderListContract3.OrderListModel> manageModelProvider;

  private final Provider<OrderListContract3.OrderListView> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public ReceiptConfirmedPresenterFactory(
      Provider<OrderListContract3.OrderListModel> manageModelProvider,
      Provider<OrderListContract3.OrderListView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.manageModelProvider = manageModelProvider;
    this.manageViewProvider = manageViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter. The model provider runs before the view provider because
   * Java evaluates arguments left to right.
   */
  @Override
  public ReceiptConfirmedPresenter get() {
    ReceiptConfirmedPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // This runs only once the constructor has returned, so code in that constructor sees these
    // fields unset.
    ReceiptConfirmedPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ReceiptConfirmedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiptConfirmedPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReceiptConfirmedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the same six providers; none of them is called here.
   */
  public static ReceiptConfirmedPresenterFactory create(
      Provider<OrderListContract3.OrderListModel> manageModelProvider,
      Provider<OrderListContract3.OrderListView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new ReceiptConfirmedPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field injection. This method does not set the error handler, application, c_2 or e_2 on
   * the presenter it returns.
   */
  public static ReceiptConfirmedPresenter newInstance(
      OrderListContract3.OrderListModel manageModel,
      OrderListContract3.OrderListView manageView) {
    return new ReceiptConfirmedPresenter(manageModel, manageView);
  }
}
