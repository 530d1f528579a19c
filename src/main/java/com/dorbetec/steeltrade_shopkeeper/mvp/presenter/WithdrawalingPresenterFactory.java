package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for WithdrawalingPresenter, taking a StatusDetailContract Model and View2. The
 * Providers defer resolution until get().
 */
public final class WithdrawalingPresenterFactory implements Factory<WithdrawalingPresenter> {
  private final Provider<StatusDetailContract.Model> modelProvider;

  private final Provider<StatusDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  /**
   * Arguments are stored unchecked. A null provider only surfaces when get() dereferences it.
   */
  public WithdrawalingPresenterFactory(
      Provider<StatusDetailContract.Model> modelProvider,
      Provider<StatusDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a new presenter and calls every provider once. Reuse must come from the
   * providers.
   */
  @Override
  public WithdrawalingPresenter get() {
    WithdrawalingPresenter instance =
        new WithdrawalingPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor has returned, so these four fields are null during construction.
    WithdrawalingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithdrawalingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value reaches the presenter through injectCoreService.
    WithdrawalingPresenterMembersInjector.injectCoreService(instance, imageLoaderProvider.get());
    WithdrawalingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WithdrawalingPresenterFactory create(
      Provider<StatusDetailContract.Model> modelProvider,
      Provider<StatusDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new WithdrawalingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor only. Error handler, application, c_2 and e_2 fields stay unset until injected
   * separately.
   */
  public static WithdrawalingPresenter newInstance(
      StatusDetailContract.Model model, StatusDetailContract.View2 view) {
    return new WithdrawalingPresenter(model, view);
  }
}
