/*
 * Produces a ShopManagePresenter for each get call. The presenter is constructed from a
 * ShopHeaderContract model and View2 view, and its error handler, application, image loader and
 * app manager are then filled through static setters on ShopManagePresenterMembersInjector. create
 * is a static route to the constructor. newInstance gives a presenter with only the constructor
 * arguments set. The order inside get means the four injected fields are not yet set while the
 * presenter's constructor runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopManagePresenterFactory implements Factory<ShopManagePresenter> {
  private final Provider<ShopHeaderContract.Model> modelProvider;
  private final Provider<ShopHeaderContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds six providers; the first two feed the constructor and the other four feed the setters in
   * get.
   */
  public ShopManagePresenterFactory(
          Provider<ShopHeaderContract.Model> modelProvider,
          Provider<ShopHeaderContract.View2> viewProvider,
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
  public ShopManagePresenter get() {
    // Model comes before view, matching the constructor's parameter order.
    ShopManagePresenter instance =
        new ShopManagePresenter(modelProvider.get(), viewProvider.get());
    // The four setters run only after construction succeeds. An exception from a provider stops
    // get before it returns an instance.
    ShopManagePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ShopManagePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ShopManagePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ShopManagePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShopManagePresenterFactory create(
      Provider<ShopHeaderContract.Model> modelProvider,
      Provider<ShopHeaderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter without any of the four setter calls made in get, so those fields keep
   * whatever the constructor leaves in them.
   */
  public static ShopManagePresenter newInstance(ShopHeaderContract.Model model, ShopHeaderContract.View2 view) {
    return new ShopManagePresenter(model, view);
  }
}
