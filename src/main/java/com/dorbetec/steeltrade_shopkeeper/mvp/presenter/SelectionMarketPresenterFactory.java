/*
 * Supplies SelectionMarketPresenter instances to Dagger, each built from a ShopCartContract model
 * and View2 and then completed with four service fields. get() fetches from the six stored
 * providers in a fixed order: model, view, then the services. It hands the service values to the
 * static setters of SelectionMarketPresenterMembersInjector, while create builds the factory and
 * newSelectionMarketPresenter calls the constructor alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopCartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketPresenterFactory implements Factory<SelectionMarketPresenter> {
  private final Provider<ShopCartContract.Model> modelProvider;

  private final Provider<ShopCartContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just records the six providers; none is called at this point.
   */
  public SelectionMarketPresenterFactory(
      Provider<ShopCartContract.Model> modelProvider,
      Provider<ShopCartContract.View2> viewProvider,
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
  public SelectionMarketPresenter get() {
    // Only the model and view reach the constructor; the four services arrive afterwards through
    // field writes, so the constructor runs without them.
    SelectionMarketPresenter instance = new SelectionMarketPresenter(modelProvider.get(), viewProvider.get());
    SelectionMarketPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectionMarketPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectionMarketPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Last field write; the presenter is fully injected only once this line completes.
    SelectionMarketPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SelectionMarketPresenterFactory create(
      Provider<ShopCartContract.Model> modelProvider,
      Provider<ShopCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectionMarketPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only path: this factory does not set the four service fields on the returned
   * presenter.
   */
  public static SelectionMarketPresenter newSelectionMarketPresenter(
      ShopCartContract.Model model, ShopCartContract.View2 view) {
    return new SelectionMarketPresenter(model, view);
  }
}
