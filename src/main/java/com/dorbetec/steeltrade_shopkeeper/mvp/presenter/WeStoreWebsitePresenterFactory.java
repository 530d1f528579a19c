/*
 * Produces WeStoreWebsitePresenter instances through Dagger's Factory interface from a
 * VoidContract model and View2, plus providers for RxErrorHandler, Application, ImageLoader and
 * AppManager. The providers are kept until get(), which resolves the model and view for the
 * constructor and then injects the remaining four through WeStoreWebsitePresenterMembersInjector.
 * newInstance builds from a supplied model and view without that second step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeStoreWebsitePresenterFactory implements Factory<WeStoreWebsitePresenter> {
  /**
   * Each provider is invoked once per get() and never when the factory is created.
   */
  private final Provider<VoidContract.Model> modelProvider;

  private final Provider<VoidContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeStoreWebsitePresenterFactory(
      Provider<VoidContract.Model> modelProvider,
      Provider<VoidContract.View2> viewProvider,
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

  /**
   * Forwards all six providers to the constructor and returns the new factory.
   */
  public static WeStoreWebsitePresenterFactory create(
      Provider<VoidContract.Model> modelProvider,
      Provider<VoidContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeStoreWebsitePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Sets only the model and view, so the error handler, application, image loader and app manager
   * remain for the caller to inject.
   */
  public static WeStoreWebsitePresenter newInstance(
      VoidContract.Model model, VoidContract.View2 view) {
    return new WeStoreWebsitePresenter(model, view);
  }

  @Override
  public WeStoreWebsitePresenter get() {
    WeStoreWebsitePresenter instance =
        new WeStoreWebsitePresenter(modelProvider.get(), viewProvider.get());
    // Injection waits until the presenter exists. The four members then go in order: error
    // handler, application, image loader, app manager.
    WeStoreWebsitePresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    WeStoreWebsitePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    WeStoreWebsitePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WeStoreWebsitePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Every call returns a separately constructed presenter.
    return instance;
  }
}
