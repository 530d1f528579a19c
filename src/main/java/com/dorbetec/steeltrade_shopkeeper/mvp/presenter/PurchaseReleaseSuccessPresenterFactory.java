/*
 * Builds PurchaseReleaseSuccessPresenter objects for Dagger from a BlankContract model and view
 * plus four helpers. get() constructs the presenter from the model and view, then assigns the
 * error handler, application, image loader and app manager with
 * PurchaseReleaseSuccessPresenterMembersInjector's static methods. The six providers are the
 * factory's whole state, and create() and the constructor just store them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BlankContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseReleaseSuccessPresenterFactory implements Factory<PurchaseReleaseSuccessPresenter> {
  private final Provider<BlankContract.BlankModel> modelProvider;

  private final Provider<BlankContract.BlankView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called or checked here, so a null one is only noticed when get() dereferences
   * it.
   */
  public PurchaseReleaseSuccessPresenterFactory(Provider<BlankContract.BlankModel> modelProvider, Provider<BlankContract.BlankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PurchaseReleaseSuccessPresenter get() {
    // A separate presenter is built on each call, so the factory itself imposes no sharing or
    // scope.
    PurchaseReleaseSuccessPresenter instance = new PurchaseReleaseSuccessPresenter(modelProvider.get(), viewProvider.get());
    PurchaseReleaseSuccessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PurchaseReleaseSuccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PurchaseReleaseSuccessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Any exception from a provider propagates out of get(), and the unfinished presenter is not
    // returned.
    PurchaseReleaseSuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PurchaseReleaseSuccessPresenterFactory create(Provider<BlankContract.BlankModel> modelProvider, Provider<BlankContract.BlankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PurchaseReleaseSuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Gives a presenter with model and view only, so the four helpers still need injecting.
   */
  public static PurchaseReleaseSuccessPresenter newInstance(BlankContract.BlankModel model, BlankContract.BlankView view) {
    return new PurchaseReleaseSuccessPresenter(model, view);
  }
}
