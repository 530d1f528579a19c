/*
 * Produces SellerCompanyInfoPresenter instances for Dagger from a CompanyInfoContract.Model and
 * View2. get() resolves model and view and constructs the presenter. It then resolves the error
 * handler, application, image loader and app manager and assigns each with
 * SellerCompanyInfoPresenterMembersInjector's static setters. None of those four fields is set by
 * this factory during the presenter's constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CompanyInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellerCompanyInfoPresenterFactory implements Factory<SellerCompanyInfoPresenter> {
  /**
   * The model and view providers supply the only two constructor parameters.
   */
  private final Provider<CompanyInfoContract.Model> manageModelProvider;

  private final Provider<CompanyInfoContract.View2> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Reference storage only; the providers are first dereferenced in get().
   */
  public SellerCompanyInfoPresenterFactory(
      Provider<CompanyInfoContract.Model> manageModelProvider,
      Provider<CompanyInfoContract.View2> manageViewProvider,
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
   * Six provider lookups per call in declaration order, yielding one new presenter.
   */
  @Override
  public SellerCompanyInfoPresenter get() {
    SellerCompanyInfoPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Injection begins here, after newInstance has returned the instance.
    SellerCompanyInfoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SellerCompanyInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SellerCompanyInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SellerCompanyInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to invoking the constructor; each call gives a separate factory.
   */
  public static SellerCompanyInfoPresenterFactory create(
      Provider<CompanyInfoContract.Model> manageModelProvider,
      Provider<CompanyInfoContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellerCompanyInfoPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Plain construction with no field injection; the four framework fields stay unset by this code.
   */
  public static SellerCompanyInfoPresenter newInstance(
      CompanyInfoContract.Model manageModel,
      CompanyInfoContract.View2 manageView) {
    return new SellerCompanyInfoPresenter(manageModel, manageView);
  }
}
