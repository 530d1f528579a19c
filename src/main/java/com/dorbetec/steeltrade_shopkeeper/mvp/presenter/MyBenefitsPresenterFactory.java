/*
 * Provides MyBenefitsPresenter objects to Dagger. get() constructs one from a BenefitsContract3
 * model and view, then sets the error handler, application, image loader and app manager using
 * MyBenefitsPresenterMembersInjector's static setters. Because the six providers are only stored
 * until get() is called, creating the factory triggers no dependency lookups.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBenefitsPresenterFactory implements Factory<MyBenefitsPresenter> {
  /**
   * These final fields never change after construction, so one factory can serve any number of
   * get() calls.
   */
  private final Provider<BenefitsContract3.BenefitsModel> modelProvider;

  private final Provider<BenefitsContract3.BenefitsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyBenefitsPresenterFactory(Provider<BenefitsContract3.BenefitsModel> modelProvider, Provider<BenefitsContract3.BenefitsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyBenefitsPresenter get() {
    // The constructor arguments come first, and the helpers are unavailable to the presenter until
    // the injector calls below finish.
    MyBenefitsPresenter instance = new MyBenefitsPresenter(modelProvider.get(), viewProvider.get());
    // The order is fixed: error handler, application, image loader, app manager. Each provider is
    // queried exactly once per get().
    MyBenefitsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyBenefitsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyBenefitsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyBenefitsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyBenefitsPresenterFactory create(Provider<BenefitsContract3.BenefitsModel> modelProvider, Provider<BenefitsContract3.BenefitsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyBenefitsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does not inject the four helpers, so the caller is responsible for setting them.
   */
  public static MyBenefitsPresenter newInstance(BenefitsContract3.BenefitsModel model, BenefitsContract3.BenefitsView view) {
    return new MyBenefitsPresenter(model, view);
  }
}
