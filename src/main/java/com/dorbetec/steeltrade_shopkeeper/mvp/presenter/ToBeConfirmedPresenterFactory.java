/*
 * Creates a ready ToBeConfirmedPresenter on each get() call. An order-confirm model and view taken
 * from providers go to the constructor through newInstance. The error handler, application, image
 * loader and app manager are then assigned with ToBeConfirmedPresenterInjector's static setters.
 * Of the six providers, two supply constructor arguments and four supply fields written after
 * construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderConfirmContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBeConfirmedPresenterFactory implements Factory<ToBeConfirmedPresenter> {
  /**
   * The model and view providers feed newInstance. The remaining four are used only for the field
   * writes in get().
   */
  private final Provider<OrderConfirmContract.OrderConfirmModel> modelProvider;

  private final Provider<OrderConfirmContract.OrderConfirmView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ToBeConfirmedPresenterFactory(
      Provider<OrderConfirmContract.OrderConfirmModel> modelProvider,
      Provider<OrderConfirmContract.OrderConfirmView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored without validation; a null provider surfaces as a
    // NullPointerException in get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ToBeConfirmedPresenter get() {
    // The model is fetched before the view. Field injection follows construction, so the four
    // fields are not yet assigned by this factory while the ToBeConfirmedPresenter constructor
    // runs.
    ToBeConfirmedPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Uses the injector's static setters directly. Field wiring and its order therefore stay
    // identical to ToBeConfirmedPresenterInjector.injectMembers.
    ToBeConfirmedPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ToBeConfirmedPresenterInjector.injectApplication(instance, applicationProvider.get());
    ToBeConfirmedPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToBeConfirmedPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returns a new presenter on every call; nothing is cached here.
    return instance;
  }

  public static ToBeConfirmedPresenterFactory create(
      Provider<OrderConfirmContract.OrderConfirmModel> modelProvider,
      Provider<OrderConfirmContract.OrderConfirmView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor, with the same argument order.
    return new ToBeConfirmedPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ToBeConfirmedPresenter newInstance(
      OrderConfirmContract.OrderConfirmModel model, OrderConfirmContract.OrderConfirmView rootView) {
    // Constructs the presenter but assigns none of the four fields; a caller bypassing get() must
    // apply the setters itself.
    return new ToBeConfirmedPresenter(model, rootView);
  }
}
