/*
 * Builds a RechargePresenter for every get call. The constructor receives a
 * RechargeContract.RechargeModel2 and a RechargeView taken from their providers. After that, the
 * static methods of RechargePresenter_MembersInjector set the error handler, Application, image
 * loader and app manager. Nothing is cached, so every request produces a separate presenter with
 * fresh provider values. newInstance covers the construction step alone and leaves the four fields
 * to be injected by the caller.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.RechargeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link RechargePresenter} 实例对象
 * ================================================
 */
public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  /**
   * The model provider is typed to RechargeModel2, which is the type the constructor and
   * newInstance both accept.
   */
  private final Provider<RechargeContract.RechargeModel2> modelProvider;
  private final Provider<RechargeContract.RechargeView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RechargePresenterFactory(
      Provider<RechargeContract.RechargeModel2> modelProvider,
      Provider<RechargeContract.RechargeView> viewProvider,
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
  public RechargePresenter get() {
    // Model first, then view, matching constructor parameter order. A failure in either provider
    // means no presenter is returned.
    RechargePresenter instance =
        new RechargePresenter(modelProvider.get(), viewProvider.get());
    // The field-writing methods come from RechargePresenter_MembersInjector, so any change to how
    // RechargePresenter's fields are set must stay consistent with that class. These writes happen
    // only after the constructor has returned.
    RechargePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RechargePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RechargePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RechargePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same outcome as calling the constructor directly.
   */
  public static RechargePresenterFactory create(
      Provider<RechargeContract.RechargeModel2> modelProvider,
      Provider<RechargeContract.RechargeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new RechargePresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter without field injection. The error handler, application, image loader and
   * app manager must be set by the caller before use.
   */
  public static RechargePresenter newInstance(
      RechargeContract.RechargeModel2 model, RechargeContract.RechargeView rootView) {
    return new RechargePresenter(model, rootView);
  }
}
