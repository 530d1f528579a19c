/*
 * Produces BoldRechargePresenter instances. get() reads the model and view providers and passes
 * both to the constructor. It then hands the new object to the four static setters of
 * BoldRechargePresenterMembersInjector for the error handler, application, ImageLoader and
 * AppManager. No result is kept between calls, so two get() calls yield two separate presenters
 * and query all six providers twice. create does nothing but forward its arguments to the
 * constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldRechargeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is final and assigned once, so the factory has no state that changes after
 * construction.
 */
public final class BoldRechargePresenterFactory implements Factory<BoldRechargePresenter> {
  private final Provider<BoldRechargeContract.Model> modelProvider;

  private final Provider<BoldRechargeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BoldRechargePresenterFactory(
      Provider<BoldRechargeContract.Model> modelProvider,
      Provider<BoldRechargeContract.View2> viewProvider,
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
   * Each call asks every provider for a value, so whether two presenters share a model, view or
   * handler depends on how those providers are scoped. If a later provider throws, values already
   * assigned end up on an object that is never returned.
   */
  @Override
  public BoldRechargePresenter get() {
    BoldRechargePresenter instance = new BoldRechargePresenter(modelProvider.get(), viewProvider.get());
    BoldRechargePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BoldRechargePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BoldRechargePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BoldRechargePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BoldRechargePresenterFactory create(
      Provider<BoldRechargeContract.Model> modelProvider,
      Provider<BoldRechargeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as the public constructor, with the arguments in the same order.
    return new BoldRechargePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely. The error handler, application, ImageLoader and AppManager fields stay at
   * whatever the constructor leaves them.
   */
  public static BoldRechargePresenter newInstance(BoldRechargeContract.Model model, BoldRechargeContract.View2 view) {
    return new BoldRechargePresenter(model, view);
  }
}
