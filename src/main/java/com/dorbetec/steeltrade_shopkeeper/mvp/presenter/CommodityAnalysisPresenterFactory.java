/*
 * Builds CommodityAnalysisPresenter objects for Dagger from six providers that it keeps as given.
 * Each get() asks the model and view providers for the constructor's two arguments. It then asks
 * the other four for the error handler, application, image loader and app manager, and writes them
 * into the new presenter through CommodityAnalysisPresenterMembersInjector. Each provider is
 * called once per get(), in that order.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a brand-new CommodityAnalysisPresenter. Nothing is cached here, so any sharing has to come
 * from the providers themselves.
 */
public final class CommodityAnalysisPresenterFactory implements Factory<CommodityAnalysisPresenter> {
  /**
   * Source of the StatisticsContract3.StatisticsModel handed to the constructor; whether each call
   * yields a new model depends on how this provider was bound.
   */
  private final Provider<StatisticsContract3.StatisticsModel> modelProvider;

  private final Provider<StatisticsContract3.StatisticsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails shows up at the
   * first get(), not when the factory is built.
   */
  public CommodityAnalysisPresenterFactory(
      Provider<StatisticsContract3.StatisticsModel> modelProvider,
      Provider<StatisticsContract3.StatisticsView> viewProvider,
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
  public CommodityAnalysisPresenter get() {
    // The constructor runs before any of the four fields below are set. Code in CommodityAnalysisPresenter's
    // constructor therefore cannot rely on them.
    CommodityAnalysisPresenter instance = new CommodityAnalysisPresenter(modelProvider.get(), viewProvider.get());
    // Calls the static setters of CommodityAnalysisPresenterMembersInjector directly, so no injector object is
    // created for each presenter.
    CommodityAnalysisPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    // The remaining setters follow the same pattern; if any provider throws here, the exception
    // leaves get() and the partly filled presenter is never returned.
    CommodityAnalysisPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommodityAnalysisPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommodityAnalysisPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same parameters as the constructor, returning a fresh factory on
   * every call and adding no checks of its own.
   */
  public static CommodityAnalysisPresenterFactory create(
      Provider<StatisticsContract3.StatisticsModel> modelProvider,
      Provider<StatisticsContract3.StatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommodityAnalysisPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
