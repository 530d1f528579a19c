/*
 * Creates ShoppingCartPresenter objects for Dagger from a ShoppingCartContract.Model and View2. A
 * get() call resolves model and view, constructs the presenter, and then resolves and stores the
 * remaining four dependencies. Those are the error handler, application, image loader and app
 * manager, set via ShoppingCartPresenterMembersInjector. Because construction comes first, the
 * presenter's constructor cannot see those four values from this factory.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShoppingCartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCartPresenterFactory implements Factory<ShoppingCartPresenter> {
  /**
   * One of the two constructor inputs; the other four providers supply fields set after
   * construction.
   */
  private final Provider<ShoppingCartContract.Model> manageModelProvider;

  private final Provider<ShoppingCartContract.View2> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns fields. A null provider passes through unnoticed until get() calls it.
   */
  public ShoppingCartPresenterFactory(
      Provider<ShoppingCartContract.Model> manageModelProvider,
      Provider<ShoppingCartContract.View2> manageViewProvider,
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
   * Each call performs all six lookups and returns a newly constructed presenter.
   */
  @Override
  public ShoppingCartPresenter get() {
    ShoppingCartPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Field writes require the instance, which is why they come after newInstance.
    ShoppingCartPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShoppingCartPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShoppingCartPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShoppingCartPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut equivalent to the constructor; no factory is reused between calls.
   */
  public static ShoppingCartPresenterFactory create(
      Provider<ShoppingCartContract.Model> manageModelProvider,
      Provider<ShoppingCartContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShoppingCartPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter without any of the four field injections performed by get().
   */
  public static ShoppingCartPresenter newInstance(
      ShoppingCartContract.Model manageModel, ShoppingCartContract.View2 manageView) {
    return new ShoppingCartPresenter(manageModel, manageView);
  }
}
