/*
 * Produces PosterPresenter objects. Each get call resolves an EmptyContractA.Model and an
 * EmptyContractA.View2 for the constructor. It then uses PosterPresenterMembersInjector's static
 * methods to write the error handler, Application, image loader and app manager fields in that
 * order. No presenter is retained, so repeated calls construct repeatedly. newInstance returns a
 * presenter built from given arguments with the four fields not written by this class.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractA;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link PosterPresenter} 实例对象
 * ================================================
 */
public final class PosterPresenterFactory implements Factory<PosterPresenter> {
  /**
   * Two constructor providers, followed by four providers for fields set after creation.
   */
  private final Provider<EmptyContractA.Model> modelProvider;
  private final Provider<EmptyContractA.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PosterPresenterFactory(
      Provider<EmptyContractA.Model> modelProvider,
      Provider<EmptyContractA.View2> viewProvider,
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
  public PosterPresenter get() {
    // A new presenter is constructed on each call, with model and view fetched at that moment
    // rather than when the factory was made.
    PosterPresenter instance =
        new PosterPresenter(modelProvider.get(), viewProvider.get());
    // These writes must follow the constructor because they target the object it returns. The
    // constructor therefore runs before any of the four fields has been set here.
    PosterPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PosterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PosterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PosterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the same result.
   */
  public static PosterPresenterFactory create(
      Provider<EmptyContractA.Model> modelProvider,
      Provider<EmptyContractA.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new PosterPresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs. Any code relying on the error handler, application, image loader or
   * app manager must inject them itself first.
   */
  public static PosterPresenter newInstance(
      EmptyContractA.Model model, EmptyContractA.View2 rootView) {
    return new PosterPresenter(model, rootView);
  }
}
