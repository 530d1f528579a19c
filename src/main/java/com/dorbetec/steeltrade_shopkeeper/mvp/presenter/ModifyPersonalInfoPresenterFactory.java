/*
 * Yields ModifyPersonalInfoPresenter objects to Dagger, built from an AccountContract
 * AccountModel2 and AccountView. get() passes those two to the constructor. It then hands the
 * error handler, Application, ImageLoader and AppManager one by one to
 * ModifyPersonalInfoPresenterMembersInjector's static setters. The constructor and create() bind
 * the six providers, and newInstance() builds a presenter without the member step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ModifyPersonalInfoPresenterFactory
    implements Factory<ModifyPersonalInfoPresenter> {
  private final Provider<AccountContract.AccountModel2> modelProvider;

  private final Provider<AccountContract.AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers only. No dependency is requested until get(), so a provider is never
   * touched if no presenter is requested.
   */
  public ModifyPersonalInfoPresenterFactory(
      Provider<AccountContract.AccountModel2> modelProvider,
      Provider<AccountContract.AccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {this.modelProvider = modelProvider;
                                                this.viewProvider = viewProvider;
                                                this.errorHandlerProvider =
                                                    errorHandlerProvider;
                                                this.applicationProvider =
                                                    applicationProvider;
                                                this.imageLoaderProvider =
                                                    imageLoaderProvider;
                                                this.appManagerProvider =
                                                    appManagerProvider;}

  @Override
  public ModifyPersonalInfoPresenter get() {
    // Model and view are the only constructor arguments and are fetched before anything else. The
    // members below are assigned after construction finishes.
    ModifyPersonalInfoPresenter instance = new ModifyPersonalInfoPresenter(
       modelProvider.get(), viewProvider.get());
    // Each setter call asks its provider for a value at this moment, so repeated get() calls may
    // receive different objects if a provider is unscoped.
    ModifyPersonalInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModifyPersonalInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyPersonalInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyPersonalInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor that keeps the same six-provider argument order.
   */
  public static ModifyPersonalInfoPresenterFactory create(
      Provider<AccountContract.AccountModel2> modelProvider,
      Provider<AccountContract.AccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPersonalInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor only. The error handler, Application, ImageLoader and AppManager are left for the
   * caller to inject.
   */
  public static ModifyPersonalInfoPresenter newInstance(
      AccountContract.AccountModel2 model, AccountContract.AccountView view) {
    return new ModifyPersonalInfoPresenter(model, view);
  }
}
