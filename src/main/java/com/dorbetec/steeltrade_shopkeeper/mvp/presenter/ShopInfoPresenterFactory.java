/*
 * Supplies ShopInfoPresenter objects using ShopHeaderContract2's ShopHeaderModel and
 * ShopHeaderView. get() takes a model and a view from their providers and constructs the
 * presenter. It then writes the error handler, application, image loader and app manager through
 * ShopInfoPresenterMembersInjector's static setters. create is the static way to build the
 * factory, and newInstance builds a presenter from constructor arguments only.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopInfoPresenterFactory implements Factory<ShopInfoPresenter> {
  /**
   * The class is ShopInfoPresenter but its contract is ShopHeaderContract2, so the bound model and
   * view must implement that contract's interfaces.
   */
  private final Provider<ShopHeaderContract2.ShopHeaderModel> modelProvider;

  private final Provider<ShopHeaderContract2.ShopHeaderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopInfoPresenterFactory(
      Provider<ShopHeaderContract2.ShopHeaderModel> modelProvider,
      Provider<ShopHeaderContract2.ShopHeaderView> viewProvider,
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
  public ShopInfoPresenter get() {
    // A new presenter is made per call, with one query to each of the six providers.
    ShopInfoPresenter instance = new ShopInfoPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the presenter's constructor cannot read errorHandler or the
    // three fields set after it.
    ShopInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShopInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all four framework fields written with whatever values the
    // providers gave, null included.
    return instance;
  }

  public static ShopInfoPresenterFactory create(
      Provider<ShopHeaderContract2.ShopHeaderModel> modelProvider,
      Provider<ShopHeaderContract2.ShopHeaderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Does not touch the four framework fields.
   */
  public static ShopInfoPresenter newInstance(ShopHeaderContract2.ShopHeaderModel model, ShopHeaderContract2.ShopHeaderView view) {
    return new ShopInfoPresenter(model, view);
  }
}
