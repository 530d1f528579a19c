package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four shared fields on a TakeOrderPresenter that is already built. It does not create
 * the presenter.
 */
public final class TakeOrderPresenterMembersInjector implements g<TakeOrderPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> coreServiceProvider;
  private final Provider<e_2> appManagerProvider;

  public TakeOrderPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> coreServiceProvider, Provider<e_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.coreServiceProvider = coreServiceProvider;
    this.appManagerProvider = appManagerProvider;
  }
  /**
   * The providers are kept as given. A null provider surfaces only when injectMembers calls get on
   * it.
   */
  public static g<TakeOrderPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> coreServiceProvider, Provider<e_2> appManagerProvider) {
    return new TakeOrderPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, coreServiceProvider, appManagerProvider);
  }
  /**
   * Calls each provider afresh on every call, in this order. If a get throws partway, the fields
   * that follow keep their previous values.
   */
  @Override
  public void injectMembers(TakeOrderPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCoreService(instance, coreServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
  /**
   * Direct field write, so the field must remain visible within this package. A null argument is
   * not rejected.
   */
  public static void injectErrorHandler(TakeOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  public static void injectApplication(TakeOrderPresenter instance, Application application) {
    instance.application = application;
  }
  /**
   * The core service value goes into imageLoader. Any rename must keep this mapping intact.
   */
  public static void injectCoreService(TakeOrderPresenter instance, c_2 coreService) {
    instance.imageLoader = coreService;
  }
  public static void injectAppManager(TakeOrderPresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }
}
