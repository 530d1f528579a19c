/*
 * Creates a SystemMessageInfoPresenter on every get call. It builds the presenter from a
 * SpareContract model and view, then sets the error handler, application, image loader and app
 * manager through static setters on SystemMessageInfoPresenterMembersInjector. create builds the
 * factory from six providers. newInstance constructs the presenter alone, with none of the four
 * setters applied. Since the setters run after the constructor, the presenter's constructor must
 * not depend on those four fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SpareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageInfoPresenterFactory implements Factory<SystemMessageInfoPresenter> {
  private final Provider<SpareContract.SpareModel> modelProvider;
  private final Provider<SpareContract.SpareView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers as given; they are resolved only inside get, once each per call.
   */
  public SystemMessageInfoPresenterFactory(
          Provider<SpareContract.SpareModel> modelProvider,
          Provider<SpareContract.SpareView> viewProvider,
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
  public SystemMessageInfoPresenter get() {
    // The model and view are resolved first and passed to the constructor in that order.
    SystemMessageInfoPresenter instance =
        new SystemMessageInfoPresenter(modelProvider.get(), viewProvider.get());
    // The presenter is filled field by field with values from the four remaining providers. Any
    // provider that throws aborts get, and no presenter is returned.
    SystemMessageInfoPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SystemMessageInfoPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SystemMessageInfoPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SystemMessageInfoPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SystemMessageInfoPresenterFactory create(
      Provider<SpareContract.SpareModel> modelProvider,
      Provider<SpareContract.SpareView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemMessageInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Gives a presenter built only from the model and view; anything that needs the error handler,
   * application, image loader or app manager must set them separately.
   */
  public static SystemMessageInfoPresenter newInstance(SpareContract.SpareModel model, SpareContract.SpareView rootView) {
    return new SystemMessageInfoPresenter(model, rootView);
  }
}
