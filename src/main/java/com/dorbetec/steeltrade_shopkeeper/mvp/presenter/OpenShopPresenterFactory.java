/*
 * Produces OpenShopPresenter instances wired with an OpenShopContract2 model and view plus four
 * shared framework objects. get() reads the model and view providers to call the constructor. It
 * then passes the error handler, Application, image loader and app manager to
 * OpenShopPresenterMembersInjector's static setters. Providers are only stored at construction, so
 * building the factory has no side effects beyond that. Construction precedes field injection, so
 * the four fields are unset while the constructor runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract2;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopPresenterFactory implements Factory<OpenShopPresenter> {
  /**
   * Supplies an OpenShopModel2, the model type the presenter constructor accepts, paired with an
   * OpenShopView.
   */
  private final Provider<OpenShopContract2.OpenShopModel2> model;

  private final Provider<OpenShopContract2.OpenShopView> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public OpenShopPresenterFactory(
      Provider<OpenShopContract2.OpenShopModel2> model,
      Provider<OpenShopContract2.OpenShopView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public OpenShopPresenter get() {
    // A new presenter is built on every get(). The model provider is queried before the view
    // provider.
    OpenShopPresenter instance =
        new OpenShopPresenter(model.get(), rootView.get());
    // The four fields are set in a fixed order after construction. A provider that throws partway
    // through stops get() before the presenter is returned.
    OpenShopPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    OpenShopPresenterMembersInjector.injectApplication(instance, application.get());
    OpenShopPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    OpenShopPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static OpenShopPresenterFactory create(
      Provider<OpenShopContract2.OpenShopModel2> model,
      Provider<OpenShopContract2.OpenShopView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new OpenShopPresenterFactory(
        model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Only runs the constructor, leaving the error handler, Application, image loader and app
   * manager fields unset.
   */
  public static OpenShopPresenter newOpenShopPresenter(
      OpenShopContract2.OpenShopModel2 model, OpenShopContract2.OpenShopView rootView) {
    return new OpenShopPresenter(model, rootView);
  }
}
