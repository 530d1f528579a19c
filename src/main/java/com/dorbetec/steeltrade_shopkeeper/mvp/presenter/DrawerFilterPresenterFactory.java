/*
 * Produces DrawerFilterPresenter instances for Dagger from a ProductCatalogContract.Model and
 * View2. A get() call resolves model and view, hands them to the constructor, and then resolves
 * the four remaining providers. Their values are stored on the new presenter with
 * DrawerFilterPresenterMembersInjector's static methods, so those fields are only assigned after
 * construction completes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductCatalogContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawerFilterPresenterFactory implements Factory<DrawerFilterPresenter> {
  /**
   * Used together with the view provider to build the presenter. The remaining four providers
   * serve only the setter calls in get().
   */
  private final Provider<ProductCatalogContract.Model> manageModelProvider;

  private final Provider<ProductCatalogContract.View2> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignment only; no provider is invoked at construction time.
   */
  public DrawerFilterPresenterFactory(
      Provider<ProductCatalogContract.Model> manageModelProvider,
      Provider<ProductCatalogContract.View2> manageViewProvider,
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
   * Each call yields a fresh presenter. Any exception from a provider aborts the call before the
   * presenter is returned, leaving nothing partly injected visible to the caller.
   */
  @Override
  public DrawerFilterPresenter get() {
    DrawerFilterPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // This is the first setter to run, after the constructor has already returned.
    DrawerFilterPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DrawerFilterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DrawerFilterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DrawerFilterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method mirroring the constructor argument for argument.
   */
  public static DrawerFilterPresenterFactory create(
      Provider<ProductCatalogContract.Model> manageModelProvider,
      Provider<ProductCatalogContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DrawerFilterPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bypasses the four setters. Code calling this directly must provide the error handler,
   * application, image loader and app manager some other way.
   */
  public static DrawerFilterPresenter newInstance(
      ProductCatalogContract.Model manageModel,
      ProductCatalogContract.View2 manageView) {
    return new DrawerFilterPresenter(manageModel, manageView);
  }
}
