/*
 * Builds BankPresenter objects on demand from six providers. get() constructs one from a model and
 * a View2 taken from the first two providers. It then passes the new object, together with values
 * from the other four providers, to the static inject methods of BankPresenterMembersInjector
 * before returning it. The providers are stored once at construction and read again on each get()
 * call, so the factory holds no presenter of its own. create() is a static way to build the
 * factory, and newBankPresenter() builds a presenter without the extra injection steps.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankPresenterFactory implements Factory<BankPresenter> {
  private final Provider<BankCardContract.Model> modelProvider;

  private final Provider<BankCardContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BankPresenterFactory(
      Provider<BankCardContract.Model> modelProvider,
      Provider<BankCardContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BankPresenter get() {
    // The model provider is asked before the view provider, and both are asked before the other
    // four, so any side effects of those providers happen in that order. The remaining four values
    // reach the presenter only after its constructor has returned, so the constructor body cannot
    // rely on them.
    BankPresenter instance = new BankPresenter(modelProvider.get(), viewProvider.get());
    // Calls the static setters of BankPresenterMembersInjector directly, so no injector object is
    // created for each presenter.
    BankPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    BankPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BankPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BankPresenterFactory create(
      Provider<BankCardContract.Model> modelProvider,
      Provider<BankCardContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BankPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static BankPresenter newBankPresenter(
      BankCardContract.Model model, BankCardContract.View2 rootView) {
    return new BankPresenter(model, rootView);
  }
}
