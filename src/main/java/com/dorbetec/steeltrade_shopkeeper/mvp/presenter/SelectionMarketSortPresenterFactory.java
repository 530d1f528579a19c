/*
 * Supplies SelectionMarketSortPresenter instances. Each get() fetches a SellerProductContract
 * model and View2 view for the constructor, then fills the error handler, application, image
 * loader and app manager through SelectionMarketSortPresenterMembersInjector's static setters.
 * Provider lookups wait until get(), so the factory can be wired into the graph before any
 * dependency value is produced.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketSortPresenterFactory implements Factory<SelectionMarketSortPresenter> {
  /**
   * These are held as providers rather than values, so each presenter gets whatever the providers
   * return at the moment get() runs.
   */
  private final Provider<SellerProductContract.Model> modelProvider;

  private final Provider<SellerProductContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectionMarketSortPresenterFactory(Provider<SellerProductContract.Model> modelProvider, Provider<SellerProductContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelectionMarketSortPresenter get() {
    // Construction happens first, so the presenter's constructor body cannot use the four helpers
    // assigned below.
    SelectionMarketSortPresenter instance = new SelectionMarketSortPresenter(modelProvider.get(), viewProvider.get());
    SelectionMarketSortPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectionMarketSortPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectionMarketSortPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // After this line all four helpers are set, in the order error handler, application, image
    // loader, app manager.
    SelectionMarketSortPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, and it resolves nothing.
   */
  public static SelectionMarketSortPresenterFactory create(Provider<SellerProductContract.Model> modelProvider, Provider<SellerProductContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SelectionMarketSortPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SelectionMarketSortPresenter newInstance(SellerProductContract.Model model, SellerProductContract.View2 view) {
    // Constructs with model and view only and skips member injection entirely.
    return new SelectionMarketSortPresenter(model, view);
  }
}
