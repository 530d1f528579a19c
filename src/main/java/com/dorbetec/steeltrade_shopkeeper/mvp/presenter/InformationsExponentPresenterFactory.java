/*
 * Creates an InformationsExponentPresenter for each get call. The model comes from a
 * SpotMarketContract.Model provider and the view from a SpotMarketContract.View2 provider, and
 * both go into the constructor. After construction, the error handler, Application, image loader
 * and app manager are written through the static methods of
 * InformationsExponentPresenterMembersInjector. No instance is kept between calls. newInstance
 * calls only the constructor, so the four framework fields stay unset unless the caller injects
 * them afterwards.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SpotMarketContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link InformationsExponentPresenter} 实例对象
 * ================================================
 */
public final class InformationsExponentPresenterFactory implements Factory<InformationsExponentPresenter> {
  /**
   * The first two providers feed the constructor. The other four feed the fields that are written
   * after the object exists.
   */
  private final Provider<SpotMarketContract.Model> modelProvider;
  private final Provider<SpotMarketContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public InformationsExponentPresenterFactory(
      Provider<SpotMarketContract.Model> modelProvider,
      Provider<SpotMarketContract.View2> viewProvider,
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
  public InformationsExponentPresenter get() {
    // Every call builds a separate presenter, so two calls to get yield two independent instances,
    // each with its own view reference.
    InformationsExponentPresenter instance =
        new InformationsExponentPresenter(modelProvider.get(), viewProvider.get());
    // These writes depend on the presenter already existing, so they cannot be moved ahead of the
    // constructor call. If a provider throws here, the new presenter is lost with some fields set
    // and others not.
    InformationsExponentPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InformationsExponentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InformationsExponentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationsExponentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor, with identical behaviour.
   */
  public static InformationsExponentPresenterFactory create(
      Provider<SpotMarketContract.Model> modelProvider,
      Provider<SpotMarketContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new InformationsExponentPresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Unlike get, this does not touch the error handler, application, image loader or app manager
   * fields. A caller that needs them must inject them separately.
   */
  public static InformationsExponentPresenter newInstance(
      SpotMarketContract.Model model, SpotMarketContract.View2 rootView) {
    return new InformationsExponentPresenter(model, rootView);
  }
}
