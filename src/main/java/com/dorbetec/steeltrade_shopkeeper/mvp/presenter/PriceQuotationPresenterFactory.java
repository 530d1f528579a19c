/*
 * Supplies PriceQuotationPresenter instances built on EmptyContractG's Model and View2. get() asks
 * the model and view providers for values and calls the constructor with them. It then sets the
 * error handler, application, image loader and app manager through
 * PriceQuotationPresenterMembersInjector's static setters and returns the result. create builds a
 * factory from six providers, and newInstance builds a presenter without setting those fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractG;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PriceQuotationPresenterFactory implements Factory<PriceQuotationPresenter> {
  private final Provider<EmptyContractG.Model> modelProvider;

  private final Provider<EmptyContractG.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The argument order is model, view, then the four framework providers; because all six types
   * differ, passing two of them in swapped places does not compile.
   */
  public PriceQuotationPresenterFactory(
      Provider<EmptyContractG.Model> modelProvider,
      Provider<EmptyContractG.View2> viewProvider,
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
  public PriceQuotationPresenter get() {
    // A new presenter is made on each call, so two calls never return the same object.
    PriceQuotationPresenter instance = new PriceQuotationPresenter(modelProvider.get(), viewProvider.get());
    // These writes follow construction, so the four fields are available only to code that runs
    // after get() has filled them.
    PriceQuotationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PriceQuotationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PriceQuotationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PriceQuotationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PriceQuotationPresenterFactory create(
      Provider<EmptyContractG.Model> modelProvider,
      Provider<EmptyContractG.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PriceQuotationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Leaves the four framework fields to the caller.
   */
  public static PriceQuotationPresenter newInstance(EmptyContractG.Model model, EmptyContractG.View2 view) {
    return new PriceQuotationPresenter(model, view);
  }
}
