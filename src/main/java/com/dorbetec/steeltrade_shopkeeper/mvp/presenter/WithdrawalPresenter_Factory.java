/*
 * Assembles WithdrawalPresenter objects from an IncomeNotifyContract model and View2. get()
 * fetches both and constructs the presenter. It then writes the error handler, application, image
 * loader and app manager through WithdrawalPresenterMembersInjector's static methods. create wraps
 * the constructor, while newInstance constructs without touching any provider or setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.IncomeNotifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a newly built WithdrawalPresenter on every get(). The model and View2 are constructor
 * arguments; the other four dependencies are written afterward by
 * WithdrawalPresenterMembersInjector.
 */
public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  /**
   * The model and View2 providers feed only the constructor. The other four are used after
   * construction.
   */
  private final Provider<IncomeNotifyContract.Model> modelProvider;

  private final Provider<IncomeNotifyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawalPresenter_Factory(Provider<IncomeNotifyContract.Model> modelProvider,
      Provider<IncomeNotifyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    // Model is fetched first, then the view, by Java's left-to-right argument order. The
    // constructor cannot rely on the four fields set below.
    WithdrawalPresenter instance = new WithdrawalPresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws during these writes, get() fails and the partly injected presenter is
    // not returned.
    WithdrawalPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithdrawalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WithdrawalPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithdrawalPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WithdrawalPresenter_Factory create(
      Provider<IncomeNotifyContract.Model> modelProvider,
      Provider<IncomeNotifyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WithdrawalPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from the given model and view only. The four fields set in get() are left
   * unwritten, so the caller must apply the injector's methods before use.
   */
  public static WithdrawalPresenter newInstance(IncomeNotifyContract.Model model,
      IncomeNotifyContract.View2 view) {
    return new WithdrawalPresenter(model, view);
  }
}
