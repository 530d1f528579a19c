/*
 * Produces OpenShopSecondPresenter objects for Dagger, passing an OpenShopContract model and View2
 * through the constructor and four services through fields. get() resolves the six stored
 * providers, builds the presenter, then routes the service values through the static setters of
 * OpenShopSecondPresenterMembersInjector before returning it. newOpenShopSecondPresenter offers
 * only the constructor call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopSecondPresenterFactory implements Factory<OpenShopSecondPresenter> {
  private final Provider<OpenShopContract.Model> modelProvider;

  private final Provider<OpenShopContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers only; constructing the factory triggers no dependency lookup.
   */
  public OpenShopSecondPresenterFactory(
      Provider<OpenShopContract.Model> modelProvider,
      Provider<OpenShopContract.View2> viewProvider,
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
  public OpenShopSecondPresenter get() {
    // The constructor receives View2 from the contract; the field injection below needs the
    // presenter instance to exist first.
    OpenShopSecondPresenter instance = new OpenShopSecondPresenter(modelProvider.get(), viewProvider.get());
    // Each line sets a different field; if a provider throws here, get() ends without returning
    // the partly filled presenter.
    OpenShopSecondPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OpenShopSecondPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OpenShopSecondPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OpenShopSecondPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory equivalent to the constructor, taking the six providers in the same order.
   */
  public static OpenShopSecondPresenterFactory create(
      Provider<OpenShopContract.Model> modelProvider,
      Provider<OpenShopContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenShopSecondPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from given values without running member injection.
   */
  public static OpenShopSecondPresenter newOpenShopSecondPresenter(
      OpenShopContract.Model model, OpenShopContract.View2 view) {
    return new OpenShopSecondPresenter(model, view);
  }
}
