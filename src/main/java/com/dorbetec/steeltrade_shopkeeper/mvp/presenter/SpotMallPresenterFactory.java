package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SpotMallPresenter instances: the ShopProductContract model and view through the
 * constructor, the remaining four values through SpotMallPresenter_MembersInjector.
 */
public final class SpotMallPresenterFactory implements Factory<SpotMallPresenter> {
  private final Provider<ShopProductContract.Model> modelProvider;

  private final Provider<ShopProductContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> mImageLoaderProvider;

  private final Provider<e_2> mAppManagerProvider;

  public SpotMallPresenterFactory(Provider<ShopProductContract.Model> modelProvider,
      Provider<ShopProductContract.View2> rootViewProvider,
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
  public SpotMallPresenter get() {
    // One new presenter per call, built from the values the providers supply at this moment.
    SpotMallPresenter instance = new SpotMallPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, then the c_2 and e_2 values. All of them
    // happen after construction, so the constructor must not rely on them.
    SpotMallPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SpotMallPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SpotMallPresenter_MembersInjector.injectService(instance, mImageLoaderProvider.get());
    SpotMallPresenter_MembersInjector.injectManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SpotMallPresenterFactory create(Provider<ShopProductContract.Model> modelProvider,
      Provider<ShopProductContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
    return new SpotMallPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only; this method sets none of the four injected values on the result.
   */
  public static SpotMallPresenter newInstance(ShopProductContract.Model model,
      ShopProductContract.View2 rootView) {
    return new SpotMallPresenter(model, rootView);
  }
}
