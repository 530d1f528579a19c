/*
 * Produces SelectionMarketRecommendPresenter objects for Dagger. get() pulls a SteelMarketContract
 * model and View2 from their providers into the constructor. It then hands the RxErrorHandler,
 * Application, ImageLoader and AppManager to SelectionMarketRecommendPresenterMembersInjector's
 * static setters. The six providers are bound through the constructor or create() and used lazily,
 * and newInstance() leaves out the member step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class SelectionMarketRecommendPresenterFactory
    implements Factory<SelectionMarketRecommendPresenter> {
  private final Provider<SteelMarketContract.Model> modelProvider;

  private final Provider<SteelMarketContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without resolving them. Building this factory requests no dependency,
   * and null arguments go unchecked until get() uses them.
   */
  public SelectionMarketRecommendPresenterFactory(
      Provider<SteelMarketContract.Model> modelProvider,
      Provider<SteelMarketContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {this.modelProvider = modelProvider;
                                                this.viewProvider = viewProvider;
                                                this.errorHandlerProvider =
                                                    errorHandlerProvider;
                                                this.applicationProvider =
                                                    applicationProvider;
                                                this.imageLoaderProvider =
                                                    imageLoaderProvider;
                                                this.appManagerProvider =
                                                    appManagerProvider;}

  @Override
  public SelectionMarketRecommendPresenter get() {
    // The instance is created from model and view before any member is assigned. Logic in the
    // presenter's constructor therefore sees the four injected members as still unset.
    SelectionMarketRecommendPresenter instance = new SelectionMarketRecommendPresenter(
       modelProvider.get(), viewProvider.get());
    // The four setters run in this fixed order, each receiving a value requested from its provider
    // at this point.
    SelectionMarketRecommendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectionMarketRecommendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectionMarketRecommendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectionMarketRecommendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a newly built presenter, and the factory caches nothing.
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static SelectionMarketRecommendPresenterFactory create(
      Provider<SteelMarketContract.Model> modelProvider,
      Provider<SteelMarketContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectionMarketRecommendPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only calls the constructor. The caller is left to supply the error handler, Application,
   * ImageLoader and AppManager.
   */
  public static SelectionMarketRecommendPresenter newInstance(
      SteelMarketContract.Model model, SteelMarketContract.View2 view) {
    return new SelectionMarketRecommendPresenter(model, view);
  }
}
