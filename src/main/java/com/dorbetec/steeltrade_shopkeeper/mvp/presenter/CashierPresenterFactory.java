/*
 * Creates CashierPresenter objects for Dagger, passing a CertificationContract model and view into
 * the constructor. On each get() the two contract providers are resolved and the presenter is
 * built. Then the error handler, application, image loader and app manager providers are resolved,
 * and each result is stored through CashierPresenterMembersInjector's static setters. The
 * constructor therefore runs before this factory assigns those four fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashierPresenterFactory implements Factory<CashierPresenter> {
  /**
   * Model and view are the only constructor inputs; the other four providers feed field injection.
   */
  private final Provider<CertificationContract.CertificationModel> manageModelProvider;

  private final Provider<CertificationContract.CertificationView> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only. Nothing is resolved or null-checked until get().
   */
  public CashierPresenterFactory(
      Provider<CertificationContract.CertificationModel> manageModelProvider,
      Provider<CertificationContract.CertificationView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.manageModelProvider = manageModelProvider;
    this.manageViewProvider = manageViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Providers are consulted in a fixed order: model, view, error handler, application, image
   * loader, app manager. That order matters if any provider has side effects.
   */
  @Override
  public CashierPresenter get() {
    CashierPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    CashierPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CashierPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CashierPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CashierPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CashierPresenterFactory create(
      Provider<CertificationContract.CertificationModel> manageModelProvider,
      Provider<CertificationContract.CertificationView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as calling the constructor; a new factory is made on every call.
    return new CashierPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Performs no field injection. A presenter obtained this way has none of the four fields set by
   * this code.
   */
  public static CashierPresenter newInstance(
      CertificationContract.CertificationModel manageModel,
      CertificationContract.CertificationView manageView) {
    return new CashierPresenter(manageModel, manageView);
  }
}
