/*
 * Produces ShopNameUpdatePresenter objects by combining constructor injection with field
 * injection. get() asks the model provider, then the View2 provider, for the constructor
 * arguments. It then fetches the error handler, application, image loader and app manager and
 * hands each to a static method of ShopNameUpdatePresenterMembersInjector. create is a static
 * wrapper around the constructor, and newInstance bypasses all six providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountModifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh ShopNameUpdatePresenter on each get() and caches nothing. The model and View2
 * are passed to the constructor; the remaining four fields are filled afterward through
 * ShopNameUpdatePresenterMembersInjector.
 */
public final class ShopNameUpdatePresenter_Factory implements Factory<ShopNameUpdatePresenter> {
  /**
   * Typed to the Model interface of AccountModifyContract; whatever implementation the provider
   * returns goes straight into the constructor.
   */
  private final Provider<AccountModifyContract.Model> modelProvider;

  private final Provider<AccountModifyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopNameUpdatePresenter_Factory(Provider<AccountModifyContract.Model> modelProvider,
      Provider<AccountModifyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShopNameUpdatePresenter get() {
    // Model is resolved before the view because of left-to-right argument evaluation. None of the
    // four injected fields is set yet while the constructor runs.
    ShopNameUpdatePresenter instance = new ShopNameUpdatePresenter(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order after construction. A throwing provider aborts get(), and
    // no presenter is returned.
    ShopNameUpdatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopNameUpdatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShopNameUpdatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopNameUpdatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The object is returned only after all four setters have completed.
    return instance;
  }

  /**
   * Same as the constructor; no provider is called until get().
   */
  public static ShopNameUpdatePresenter_Factory create(
      Provider<AccountModifyContract.Model> modelProvider,
      Provider<AccountModifyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShopNameUpdatePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader and appManager unset. Apply the
   * ShopNameUpdatePresenterMembersInjector methods before use.
   */
  public static ShopNameUpdatePresenter newInstance(AccountModifyContract.Model model,
      AccountModifyContract.View2 view) {
    return new ShopNameUpdatePresenter(model, view);
  }
}
