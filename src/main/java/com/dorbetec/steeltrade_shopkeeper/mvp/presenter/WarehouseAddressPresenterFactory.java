/*
 * Produces WarehouseAddressPresenter objects for Dagger, constructing each from a PlainContract
 * model and View2 and then filling four service fields. get() pulls from the six stored providers
 * on every call and delegates the field assignments to the static setters of
 * WarehouseAddressPresenterMembersInjector. create builds the factory, and
 * newWarehouseAddressPresenter provides the constructor step without injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PlainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WarehouseAddressPresenterFactory implements Factory<WarehouseAddressPresenter> {
  private final Provider<PlainContract.Model> modelProvider;

  private final Provider<PlainContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references to the providers; resolving them is left to get().
   */
  public WarehouseAddressPresenterFactory(
      Provider<PlainContract.Model> modelProvider,
      Provider<PlainContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WarehouseAddressPresenter get() {
    // Model before view: Java evaluates the constructor arguments left to right, so the two
    // providers are queried in that order.
    WarehouseAddressPresenter instance = new WarehouseAddressPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs only once the object exists, so these values are unavailable inside the
    // constructor.
    WarehouseAddressPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WarehouseAddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WarehouseAddressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WarehouseAddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A fresh presenter per call; nothing is cached in the factory.
    return instance;
  }

  public static WarehouseAddressPresenterFactory create(
      Provider<PlainContract.Model> modelProvider,
      Provider<PlainContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WarehouseAddressPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses the four field writes of get(), so callers receive a presenter without those services
   * set by this factory.
   */
  public static WarehouseAddressPresenter newWarehouseAddressPresenter(
      PlainContract.Model model, PlainContract.View2 view) {
    return new WarehouseAddressPresenter(model, view);
  }
}
