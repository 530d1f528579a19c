/*
 * Assembles ProvincePresenter objects for Dagger: a ProvinceModel2 and a ProvinceView go into the
 * constructor, after which the error handler, Application, image loader and app manager are
 * assigned to fields. The factory holds six providers, and each get() call reads all of them once
 * and delegates the field writes to the static methods of ProvincePresenterMembersInjector.
 * newProvincePresenter is the bare constructor path.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProvinceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvincePresenterFactory implements Factory<ProvincePresenter> {
  private final Provider<ProvinceContract.ProvinceModel2> modelProvider;

  private final Provider<ProvinceContract.ProvinceView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given, and none is queried until get().
   */
  public ProvincePresenterFactory(
      Provider<ProvinceContract.ProvinceModel2> modelProvider,
      Provider<ProvinceContract.ProvinceView> viewProvider,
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
  public ProvincePresenter get() {
    // The model is resolved before the view, following left-to-right argument evaluation.
    ProvincePresenter instance = new ProvincePresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the constructor cannot use any of the four injected fields.
    ProvincePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ProvincePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProvincePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProvincePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter is returned on every call; this factory caches none.
    return instance;
  }

  public static ProvincePresenterFactory create(
      Provider<ProvinceContract.ProvinceModel2> modelProvider,
      Provider<ProvinceContract.ProvinceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProvincePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four field writes done by get(), so a presenter from here lacks those services
   * unless the caller sets them.
   */
  public static ProvincePresenter newProvincePresenter(
      ProvinceContract.ProvinceModel2 model, ProvinceContract.ProvinceView view) {
    return new ProvincePresenter(model, view);
  }
}
