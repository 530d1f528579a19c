package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh ExclusiveCustomerPresenter on every get(). Nothing is cached, so repeated calls
 * yield distinct presenters unless a scoped provider wraps this factory.
 */
public final class ExclusiveCustomerPresenterFactory
    implements Factory<ExclusiveCustomerPresenter> {
  private final Provider<ShopInfoContract.Model> modelProvider;

  private final Provider<ShopInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public ExclusiveCustomerPresenterFactory(
      Provider<ShopInfoContract.Model> modelProvider,
      Provider<ShopInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ExclusiveCustomerPresenter get() {
    // The presenter is constructed before any field injection. Its constructor sees the four
    // injected values still unassigned and must not use them.
    ExclusiveCustomerPresenter instance =
        new ExclusiveCustomerPresenter(modelProvider.get(), viewProvider.get());
    // Field values come from the four providers, queried once per get(). If one provider throws,
    // the presenter is never returned, and the fields already set are lost with it.
    ExclusiveCustomerPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ExclusiveCustomerPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    ExclusiveCustomerPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ExclusiveCustomerPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static ExclusiveCustomerPresenterFactory create(
      Provider<ShopInfoContract.Model> modelProvider,
      Provider<ShopInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new ExclusiveCustomerPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only calls the constructor, with no field injection. Callers using this directly must set
   * errorHandler, application, imageLoader and appManager themselves, or those stay unset.
   */
  public static ExclusiveCustomerPresenter newExclusiveCustomerPresenter(
      ShopInfoContract.Model model, ShopInfoContract.View2 rootView) {
    return new ExclusiveCustomerPresenter(model, rootView);
  }
}
