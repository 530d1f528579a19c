/*
 * Builds a new BoldPresenter on every get call. It passes a model and a View2 view, taken from
 * their providers, to the presenter's constructor. It then sets the error handler, application,
 * image loader and app manager fields through the static setters of BoldPresenterMembersInjector.
 * Because construction comes first, the presenter's constructor runs while those four fields are
 * still unassigned and cannot use them. create only wraps the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoldPresenterFactory implements Factory<BoldPresenter> {
  private final Provider<BoldInfoContract.Model> model;

  private final Provider<BoldInfoContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BoldPresenterFactory(Provider<BoldInfoContract.Model> model,
      Provider<BoldInfoContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BoldPresenter get() {
    // The model and view are whatever their providers return at this moment. model.get runs before
    // view.get, in the constructor's parameter order.
    BoldPresenter instance = new BoldPresenter(model.get(), view.get());
    // These four writes follow construction in a fixed order, and each one asks its provider
    // afresh on every get call.
    BoldPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BoldPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BoldPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BoldPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BoldPresenterFactory create(Provider<BoldInfoContract.Model> model,
      Provider<BoldInfoContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BoldPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only calls the constructor and skips all four field writes, so the returned presenter keeps
   * its error handler, application, image loader and app manager unassigned until something sets
   * them.
   */
  public static BoldPresenter newBoldPresenter(BoldInfoContract.Model model,
      BoldInfoContract.View2 view) {
    return new BoldPresenter(model, view);
  }
}
