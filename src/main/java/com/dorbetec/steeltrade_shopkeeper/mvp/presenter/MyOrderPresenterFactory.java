/*
 * Supplies MyOrderPresenter instances to Dagger using a TodayDataContract.TodayDataModel and
 * TodayDataView. Each get() resolves those two providers, constructs the presenter, and then sets
 * four fields through MyOrderPresenterMembersInjector. Those fields are the error handler, the
 * application, the image loader and the app manager. Because injection follows construction, the
 * presenter's constructor sees none of those four values from this factory.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TodayDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenterFactory implements Factory<MyOrderPresenter> {
  /**
   * Constructor input, together with the view provider; the other four providers are for field
   * injection.
   */
  private final Provider<TodayDataContract.TodayDataModel> manageModelProvider;

  private final Provider<TodayDataContract.TodayDataView> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers only; a missing or null provider fails later in get(), not here.
   */
  public MyOrderPresenterFactory(
      Provider<TodayDataContract.TodayDataModel> manageModelProvider,
      Provider<TodayDataContract.TodayDataView> manageViewProvider,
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
   * Always returns a newly constructed presenter; no caching happens at this level.
   */
  @Override
  public MyOrderPresenter get() {
    MyOrderPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Runs first among the setters, after the instance exists.
    MyOrderPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as new MyOrderPresenterFactory with these providers.
   */
  public static MyOrderPresenterFactory create(
      Provider<TodayDataContract.TodayDataModel> manageModelProvider,
      Provider<TodayDataContract.TodayDataView> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter without the four injected fields set by this factory. Use get() when those
   * fields are needed.
   */
  public static MyOrderPresenter newInstance(
      TodayDataContract.TodayDataModel manageModel,
      TodayDataContract.TodayDataView manageView) {
    return new MyOrderPresenter(manageModel, manageView);
  }
}
