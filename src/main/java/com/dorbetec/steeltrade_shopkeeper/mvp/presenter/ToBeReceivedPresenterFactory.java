/*
 * Gives Dagger new ToBeReceivedPresenter instances on each get call. The constructor takes an
 * OrderPagingModel and an OrderPagingView, fetched in that order from their providers. Afterwards
 * the RxErrorHandler, Application, ImageLoader and AppManager are assigned through
 * ToBeReceivedPresenterMembersInjector's static setters. create is a static form of the
 * constructor. newInstance only runs the presenter's constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract.OrderPagingModel;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract.OrderPagingView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBeReceivedPresenterFactory implements Factory<ToBeReceivedPresenter> {
  /**
   * The model and view types are the nested OrderPagingContract types imported above.
   */
  private final Provider<OrderPagingModel> modelProvider;

  private final Provider<OrderPagingView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called until get, so building the factory never
   * triggers their work.
   */
  public ToBeReceivedPresenterFactory(Provider<OrderPagingModel> modelProvider,
      Provider<OrderPagingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ToBeReceivedPresenter get() {
    // A new presenter on every call, because new runs each time and nothing is cached.
    ToBeReceivedPresenter instance = new ToBeReceivedPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs only once the constructor has finished; the error handler, the application and the ImageLoader
    // and AppManager values are not available inside the constructor.
    ToBeReceivedPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The fields are set in the order errorHandler, application, imageLoader, appManager. A
    // provider that throws aborts get before the presenter is returned.
    ToBeReceivedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ToBeReceivedPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    ToBeReceivedPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    // The caller gets a presenter with both constructor values and all four fields filled in.
    return instance;
  }

  public static ToBeReceivedPresenterFactory create(Provider<OrderPagingModel> modelProvider,
      Provider<OrderPagingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ToBeReceivedPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields unset, so callers using it must supply errorHandler,
   * application, imageLoader and appManager themselves if the presenter needs them.
   */
  public static ToBeReceivedPresenter newInstance(OrderPagingModel model,
      OrderPagingView rootView) {
    return new ToBeReceivedPresenter(model, rootView);
  }
}
