/*
 * Builds AllWithdrawalPresenter objects for the Dagger graph. Six providers are captured once, and
 * each get() call pulls a model and a View2 view to construct the presenter. It then pulls the
 * error handler, Application, ImageLoader and AppManager and hands each one to
 * AllWithdrawalPresenterInjector. create() is the static way to obtain the factory, while
 * newInstance() builds a bare presenter with no injection step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.WithdrawalRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllWithdrawalPresenterFactory implements Factory<AllWithdrawalPresenter> {
  /**
   * Providers are stored rather than their values, so every get() call asks each provider again;
   * whether the same model or view comes back depends on how that provider is scoped.
   */
  private final Provider<WithdrawalRecordContract.Model> modelProvider;

  private final Provider<WithdrawalRecordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is checked for null here, so a null provider only shows up as a NullPointerException
   * when get() first calls it.
   */
  public AllWithdrawalPresenterFactory(Provider<WithdrawalRecordContract.Model> modelProvider, Provider<WithdrawalRecordContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllWithdrawalPresenter get() {
    // The model and view go into the constructor before any of the other four dependencies are
    // handed over, so this factory has not yet supplied those four while the constructor runs.
    AllWithdrawalPresenter instance = new AllWithdrawalPresenter(modelProvider.get(), viewProvider.get());

    // Each get() yields a fresh presenter, with the extra dependencies attached in this order:
    // error handler, Application, ImageLoader, AppManager.
    AllWithdrawalPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AllWithdrawalPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllWithdrawalPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllWithdrawalPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it only stores the providers and calls none of them.
   */
  public static AllWithdrawalPresenterFactory create(Provider<WithdrawalRecordContract.Model> modelProvider, Provider<WithdrawalRecordContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AllWithdrawalPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This bypasses the injector, so a presenter made here gets no error handler, Application,
   * ImageLoader or AppManager from this factory, and the caller must supply them if the presenter
   * uses them.
   */
  public static AllWithdrawalPresenter newInstance(WithdrawalRecordContract.Model model, WithdrawalRecordContract.View2 view) {
    return new AllWithdrawalPresenter(model, view);
  }
}
