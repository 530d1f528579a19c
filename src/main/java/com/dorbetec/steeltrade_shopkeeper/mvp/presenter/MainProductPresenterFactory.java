/*
 * Creates MainProductPresenter instances for Dagger by passing a MainProductModel2 and a
 * MainProductView to the constructor and then filling four service fields. get() chains both steps
 * through the stored providers and the static setters of MainProductPresenterMembersInjector.
 * create is the static way to build the factory, and newMainProductPresenter exposes the
 * constructor step alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainProductPresenterFactory implements Factory<MainProductPresenter> {
  private final Provider<MainProductContract.MainProductModel2> modelProvider;

  private final Provider<MainProductContract.MainProductView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Capturing providers rather than values lets each get() resolve its dependencies afresh,
   * according to however they are bound.
   */
  public MainProductPresenterFactory(
      Provider<MainProductContract.MainProductModel2> modelProvider,
      Provider<MainProductContract.MainProductView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainProductPresenter get() {
    // The model is fetched before the view because Java evaluates constructor arguments in order.
    MainProductPresenter instance = new MainProductPresenter(modelProvider.get(), viewProvider.get());
    // These writes run only after the constructor returns, so code inside the constructor sees the
    // error handler, Application, image loader and app manager as still unset.
    MainProductPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MainProductPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainProductPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainProductPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MainProductPresenterFactory create(
      Provider<MainProductContract.MainProductModel2> modelProvider,
      Provider<MainProductContract.MainProductView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainProductPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes ready-made model and view values and skips member injection, so this method does not
   * fill the four service fields.
   */
  public static MainProductPresenter newMainProductPresenter(
      MainProductContract.MainProductModel2 model, MainProductContract.MainProductView view) {
    return new MainProductPresenter(model, view);
  }
}
