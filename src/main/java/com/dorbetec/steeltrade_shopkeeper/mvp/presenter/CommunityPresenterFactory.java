/*
 * Builds a ready CommunityPresenter on demand. get() first calls the constructor with the model
 * and view from their providers. It then sets the four framework fields through
 * CommunityPresenterMembersInjector's static setters, so each request gets construction and field
 * filling in one step. create wraps the constructor, and newInstance builds a presenter from given
 * values without filling those fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPresenterFactory implements Factory<CommunityPresenter> {
  /**
   * The stored values are providers, not objects, so nothing is fetched until get() runs.
   */
  private final Provider<AccountContract2.AccountModel2> modelProvider;

  private final Provider<AccountContract2.AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityPresenterFactory(
      Provider<AccountContract2.AccountModel2> modelProvider,
      Provider<AccountContract2.AccountView> viewProvider,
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
  public CommunityPresenter get() {
    // The four fields are written only after the constructor returns, so code in
    // CommunityPresenter's constructor cannot rely on errorHandler, application, imageLoader or
    // appManager being set.
    CommunityPresenter instance = new CommunityPresenter(modelProvider.get(), viewProvider.get());
    CommunityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommunityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommunityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommunityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any provider throws, the exception leaves get() and the partly filled instance is
    // dropped.
    return instance;
  }

  public static CommunityPresenterFactory create(
      Provider<AccountContract2.AccountModel2> modelProvider,
      Provider<AccountContract2.AccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The four framework fields are not set here; a caller using this path must inject them itself,
   * for example with CommunityPresenterMembersInjector.injectMembers.
   */
  public static CommunityPresenter newInstance(AccountContract2.AccountModel2 model, AccountContract2.AccountView view) {
    return new CommunityPresenter(model, view);
  }
}
