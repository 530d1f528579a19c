package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldRechargeContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new BoldRechargePresenter. The model and view come from providers, and the
 * four framework fields are injected after construction.
 */
public final class BoldRechargePresenterFactory implements Factory<BoldRechargePresenter> {
  private final Provider<BoldRechargeContract.Model> modelProvider;

  private final Provider<BoldRechargeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public BoldRechargePresenterFactory(
      Provider<BoldRechargeContract.Model> modelProvider,
      Provider<BoldRechargeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BoldRechargePresenter get() {
    // The model provider is asked before the view provider. If either throws, no presenter is
    // created and no later provider is consulted.
    BoldRechargePresenter instance = new BoldRechargePresenter(modelProvider.get(), viewProvider.get());
    // From here on, a provider that throws discards the partly injected instance, because it is
    // never returned.
    BoldRechargePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BoldRechargePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BoldRechargePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BoldRechargePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BoldRechargePresenterFactory create(
      Provider<BoldRechargeContract.Model> modelProvider,
      Provider<BoldRechargeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new BoldRechargePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely. The error handler, application, c_2 and e_2 fields stay at
   * whatever the constructor leaves them.
   */
  public static BoldRechargePresenter newInstance(BoldRechargeContract.Model model, BoldRechargeContract.View2 view) {
    return new BoldRechargePresenter(model, view);
  }
}
