/*
 * Produces SteelMarketPresenter instances from EmptyContractF's Model and View2. get() constructs
 * the presenter with one model and one view taken from their providers. It then sets the error
 * handler, application, image loader and app manager through SteelMarketPresenterMembersInjector's
 * static setters. create wraps the constructor, and newInstance creates a presenter without
 * setting those four fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractF;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketPresenterFactory implements Factory<SteelMarketPresenter> {
  /**
   * These final fields are set only in the constructor, so the providers cannot change for the
   * life of the factory.
   */
  private final Provider<EmptyContractF.Model> modelProvider;

  private final Provider<EmptyContractF.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SteelMarketPresenterFactory(
      Provider<EmptyContractF.Model> modelProvider,
      Provider<EmptyContractF.View2> viewProvider,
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
  public SteelMarketPresenter get() {
    // If the model or view provider fails, the exception propagates and none of the framework
    // field providers is called.
    SteelMarketPresenter instance = new SteelMarketPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already returned here, so it cannot have used this field or the other
    // three injected after it.
    SteelMarketPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SteelMarketPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SteelMarketPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SteelMarketPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Hands back a new factory each time, so callers that want one shared factory must keep the
   * result.
   */
  public static SteelMarketPresenterFactory create(
      Provider<EmptyContractF.Model> modelProvider,
      Provider<EmptyContractF.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SteelMarketPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Filling the four framework fields is left to the caller.
   */
  public static SteelMarketPresenter newInstance(EmptyContractF.Model model, EmptyContractF.View2 view) {
    return new SteelMarketPresenter(model, view);
  }
}
