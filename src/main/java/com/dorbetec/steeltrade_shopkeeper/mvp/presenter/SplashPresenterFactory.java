/*
 * Builds SplashPresenter instances on demand. Each get call resolves a BannerContract.Model and a
 * BannerContract.View2 for the constructor. It then writes the error handler, Application, image
 * loader and app manager via SplashPresenterMembersInjector's static methods. No instance is
 * cached, so each call returns a new object. newInstance returns a presenter from the constructor
 * alone, with the four framework fields left to the caller.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BannerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link SplashPresenter} 实例对象
 * ================================================
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Providers are held and only resolved inside get, once per call.
   */
  private final Provider<BannerContract.Model> modelProvider;
  private final Provider<BannerContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SplashPresenterFactory(
      Provider<BannerContract.Model> modelProvider,
      Provider<BannerContract.View2> viewProvider,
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
  public SplashPresenter get() {
    // The model is fetched before the view. If the model provider throws, the view provider is
    // never called and no presenter is built.
    SplashPresenter instance =
        new SplashPresenter(modelProvider.get(), viewProvider.get());
    // These assignments act on the finished object, so they cannot run before the constructor. The
    // constructor sees none of them as set by this factory.
    SplashPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path with the same effect as the constructor.
   */
  public static SplashPresenterFactory create(
      Provider<BannerContract.Model> modelProvider,
      Provider<BannerContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new SplashPresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Provides a presenter without the error handler, application, image loader or app manager being
   * set by this method.
   */
  public static SplashPresenter newInstance(
      BannerContract.Model model, BannerContract.View2 rootView) {
    return new SplashPresenter(model, rootView);
  }
}
