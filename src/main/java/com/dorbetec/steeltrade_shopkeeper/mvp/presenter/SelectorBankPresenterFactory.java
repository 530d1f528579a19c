/*
 * Builds SelectorBankPresenter objects over the BankListContract model and View2 view. Each get()
 * call resolves the model and view to construct the presenter. It then passes four more resolved
 * dependencies to SelectorBankPresenterInjector, and here AppManager is fetched and handed over
 * before ImageLoader. create() wraps the constructor, and newInstance() builds a presenter from a
 * model and view alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BankListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectorBankPresenterFactory implements Factory<SelectorBankPresenter> {
  /**
   * Because the provider is stored, each get() call asks it again for a bank-list model.
   */
  private final Provider<BankListContract.Model> modelProvider;

  private final Provider<BankListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are saved without null checks; problems with any of them surface only during get().
   */
  public SelectorBankPresenterFactory(Provider<BankListContract.Model> modelProvider, Provider<BankListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelectorBankPresenter get() {
    // The presenter is constructed from model and view before any of the four later hand-offs take
    // place.
    SelectorBankPresenter instance = new SelectorBankPresenter(modelProvider.get(), viewProvider.get());

    SelectorBankPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectorBankPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Unlike the factories beside it, this one resolves and passes AppManager before ImageLoader,
    // so AppManager's provider is called first.
    SelectorBankPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SelectorBankPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; no provider is resolved yet.
   */
  public static SelectorBankPresenterFactory create(Provider<BankListContract.Model> modelProvider, Provider<BankListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SelectorBankPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses the injector, so none of the error handler, Application, AppManager or ImageLoader
   * are set by this path.
   */
  public static SelectorBankPresenter newInstance(BankListContract.Model model, BankListContract.View2 view) {
    return new SelectorBankPresenter(model, view);
  }
}
