package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract.OrderPagingModel;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract.OrderPagingView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ToBeReceivedPresenter instances; OrderPagingModel and OrderPagingView are constructor
 * arguments, and the other four dependencies are injected into fields afterwards.
 */
public final class ToBeReceivedPresenterFactory implements Factory<ToBeReceivedPresenter> {
  private final Provider<OrderPagingModel> modelProvider;

  private final Provider<OrderPagingView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> mImageLoaderProvider;

  private final Provider<e_2> mAppManagerProvider;

  /**
   * Holds providers rather than values, so each get() asks them again.
   */
  public ToBeReceivedPresenterFactory(Provider<OrderPagingModel> modelProvider,
      Provider<OrderPagingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ToBeReceivedPresenter get() {
    // Every call returns a new presenter.
    ToBeReceivedPresenter instance = new ToBeReceivedPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs only once the constructor has finished; the error handler, the application and the c_2
    // and e_2 values are not available inside the constructor.
    ToBeReceivedPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ToBeReceivedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ToBeReceivedPresenter_MembersInjector.injectService(instance, mImageLoaderProvider.get());
    ToBeReceivedPresenter_MembersInjector.injectManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ToBeReceivedPresenterFactory create(Provider<OrderPagingModel> modelProvider,
      Provider<OrderPagingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
    return new ToBeReceivedPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without any field injection, leaving those four values to the caller.
   */
  public static ToBeReceivedPresenter newInstance(OrderPagingModel model,
      OrderPagingView rootView) {
    return new ToBeReceivedPresenter(model, rootView);
  }
}
