/*
 * Builds OpenShopFirstPresenter objects from an OpenShopFirstContract Model and View2. get() takes
 * the model and view from their providers and passes them to the constructor. It then sets the
 * presenter's error handler, application, image loader and app manager through
 * OpenShopFirstPresenterMembersInjector's static setters. Construction always comes first because
 * the setters need an instance. create and newInstance are the static routes to a factory and to a
 * bare presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopFirstContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopFirstPresenterFactory implements Factory<OpenShopFirstPresenter> {
  /**
   * Stores the source of the model rather than the model, so every presenter gets whatever the
   * binding yields at its own creation.
   */
  private final Provider<OpenShopFirstContract.Model> modelProvider;

  private final Provider<OpenShopFirstContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenShopFirstPresenterFactory(
      Provider<OpenShopFirstContract.Model> modelProvider,
      Provider<OpenShopFirstContract.View2> viewProvider,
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
  public OpenShopFirstPresenter get() {
    // An exception from the model or view provider stops get() before any presenter exists.
    OpenShopFirstPresenter instance = new OpenShopFirstPresenter(modelProvider.get(), viewProvider.get());
    // The fields are assigned after the constructor ends, so the constructor cannot rely on any of
    // the four being set.
    OpenShopFirstPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OpenShopFirstPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OpenShopFirstPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OpenShopFirstPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OpenShopFirstPresenterFactory create(
      Provider<OpenShopFirstContract.Model> modelProvider,
      Provider<OpenShopFirstContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenShopFirstPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Suits a caller that already has the model and view; this call leaves the four fields
   * untouched.
   */
  public static OpenShopFirstPresenter newInstance(OpenShopFirstContract.Model model, OpenShopFirstContract.View2 view) {
    return new OpenShopFirstPresenter(model, view);
  }
}
