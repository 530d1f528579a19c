/*
 * Builds ApplyBrandPresenter objects for Dagger from a BasicDataContract.Model and View2. Each
 * get() call first resolves the model and view providers and passes their results to the
 * presenter's constructor. Only after that does it resolve the error handler, application, image
 * loader and app manager providers, storing each result through the static methods of
 * ApplyBrandPresenterMembersInjector. Those four fields are therefore not set by this factory
 * while the presenter's constructor runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BasicDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyBrandPresenterFactory implements Factory<ApplyBrandPresenter> {
  private final Provider<BasicDataContract.Model> manageModelProvider;

  private final Provider<BasicDataContract.View2> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them. A null provider is not detected here; it fails
   * with a NullPointerException on the first get().
   */
  public ApplyBrandPresenterFactory(
      Provider<BasicDataContract.Model> manageModelProvider,
      Provider<BasicDataContract.View2> manageViewProvider,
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
   * Returns a new presenter on every call, because newInstance always uses new. Whether the model
   * and view are shared between presenters depends on their providers.
   */
  @Override
  public ApplyBrandPresenter get() {
    ApplyBrandPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Field injection has to follow construction, since each setter needs the instance that
    // newInstance returned.
    ApplyBrandPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ApplyBrandPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ApplyBrandPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ApplyBrandPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Each call gives a separate factory over the same
   * providers.
   */
  public static ApplyBrandPresenterFactory create(
      Provider<BasicDataContract.Model> manageModelProvider,
      Provider<BasicDataContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplyBrandPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs only. A caller that uses this directly must set the four injected fields itself.
   */
  public static ApplyBrandPresenter newInstance(
      BasicDataContract.Model manageModel, BasicDataContract.View2 manageView) {
    return new ApplyBrandPresenter(manageModel, manageView);
  }
}
