/*
 * Produces AllBudgetPresenter objects for Dagger. The MarketingBudgetContract model and View2 view
 * go into the constructor. The error handler, application, image loader and app manager are then
 * set through AllBudgetPresenterMembersInjector's static methods. The providers are stored
 * untouched and are only queried inside get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingBudgetContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllBudgetPresenterFactory implements Factory<AllBudgetPresenter> {
  /**
   * Each get() queries all six providers once, so whether presenters share a model, view or helper
   * depends on how those providers are scoped, not on this class.
   */
  private final Provider<MarketingBudgetContract.Model> modelProvider;

  private final Provider<MarketingBudgetContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllBudgetPresenterFactory(Provider<MarketingBudgetContract.Model> modelProvider, Provider<MarketingBudgetContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllBudgetPresenter get() {
    // A new presenter is built on every get(). The four helpers are assigned only after the
    // constructor returns, so the constructor cannot use them.
    AllBudgetPresenter instance = new AllBudgetPresenter(modelProvider.get(), viewProvider.get());
    AllBudgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AllBudgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AllBudgetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllBudgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * No provider is called or null-checked here, so a null provider fails later with a
   * NullPointerException in get().
   */
  public static AllBudgetPresenterFactory create(Provider<MarketingBudgetContract.Model> modelProvider, Provider<MarketingBudgetContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AllBudgetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four helper fields unset, so callers that use this path must inject them
   * separately.
   */
  public static AllBudgetPresenter newInstance(MarketingBudgetContract.Model model, MarketingBudgetContract.View2 view) {
    return new AllBudgetPresenter(model, view);
  }
}
