/*
 * Each get call yields a new RechargeResultPresenter. The model provider is asked first, then the
 * view provider, since Java evaluates constructor arguments left to right. The error handler,
 * Application, ImageLoader and AppManager are set in that order through
 * RechargeResultPresenterMembersInjector's static setters. create is a static way to build the
 * factory from the same six providers. newInstance gives a presenter with only the constructor
 * run.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates RechargeResultPresenter instances: the model and view go to the constructor, and the
 * other four values are set afterwards by RechargeResultPresenterMembersInjector.
 */
public final class RechargeResultPresenterFactory implements Factory<RechargeResultPresenter> {
  private final Provider<VoidContract3.VoidModel> modelProvider;

  private final Provider<VoidContract3.VoidView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Does not call any provider, so the factory can exist before the values it will need can be
   * produced.
   */
  public RechargeResultPresenterFactory(Provider<VoidContract3.VoidModel> modelProvider,
      Provider<VoidContract3.VoidView> rootViewProvider,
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
  public RechargeResultPresenter get() {
    // The VoidContract3 model and view are fixed at construction; nothing in this factory changes
    // them later.
    RechargeResultPresenter instance = new RechargeResultPresenter(modelProvider.get(), rootViewProvider.get());
    // If any of these get calls throws, get throws too and the partly set presenter is never
    // returned.
    RechargeResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RechargeResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RechargeResultPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    RechargeResultPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    // The factory holds no reference to the result, so each get produces a separate object.
    return instance;
  }

  public static RechargeResultPresenterFactory create(Provider<VoidContract3.VoidModel> modelProvider,
      Provider<VoidContract3.VoidView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RechargeResultPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader and appManager to be set by the caller, for
   * instance through the injector's static setters.
   */
  public static RechargeResultPresenter newInstance(VoidContract3.VoidModel model,
      VoidContract3.VoidView rootView) {
    return new RechargeResultPresenter(model, rootView);
  }
}
