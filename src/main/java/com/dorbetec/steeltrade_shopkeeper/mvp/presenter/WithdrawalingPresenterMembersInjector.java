package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import d.g;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the four shared fields into a WithdrawalingPresenter that already exists. Construction
 * happens elsewhere.
 */
public final class WithdrawalingPresenterMembersInjector implements g<WithdrawalingPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> coreServiceProvider;
  private final Provider<e_2> appManagerProvider;

  public WithdrawalingPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> coreServiceProvider, Provider<e_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.coreServiceProvider = coreServiceProvider;
    this.appManagerProvider = appManagerProvider;
  }
  /**
   * The providers are not null-checked here. A null provider fails only when injectMembers reaches
   * its get call.
   */
  public static g<WithdrawalingPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> coreServiceProvider, Provider<e_2> appManagerProvider) {
    return new WithdrawalingPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, coreServiceProvider, appManagerProvider);
  }
  /**
   * Each provider is queried once per call, in this order. A throwing get leaves the fields after
   * it unchanged from before the call.
   */
  @Override
  public void injectMembers(WithdrawalingPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCoreService(instance, coreServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
  /**
   * Writes the field directly, so the field must stay visible within this package. A null argument
   * is stored without complaint.
   */
  public static void injectErrorHandler(WithdrawalingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  public static void injectApplication(WithdrawalingPresenter instance, Application application) {
    instance.application = application;
  }
  /**
   * The core service value is placed in the field named imageLoader. Keep this pairing if either
   * name changes.
   */
  public static void injectCoreService(WithdrawalingPresenter instance, c_2 coreService) {
    instance.imageLoader = coreService;
  }
  public static void injectAppManager(WithdrawalingPresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }
}
