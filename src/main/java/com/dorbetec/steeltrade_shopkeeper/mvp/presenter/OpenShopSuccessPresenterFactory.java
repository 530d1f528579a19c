/*
 * Supplies OpenShopSuccessPresenter objects through Dagger's Factory interface. It holds providers
 * for an EmptyContract model and View2, plus RxErrorHandler, Application, ImageLoader and
 * AppManager. get() resolves the model and view for the constructor, then fills the other four
 * through OpenShopSuccessPresenterMembersInjector. newInstance does the constructor step alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopSuccessPresenterFactory implements Factory<OpenShopSuccessPresenter> {
  /**
   * Providers are kept rather than values, so each dependency is looked up when get() runs, not
   * when the factory is made.
   */
  private final Provider<EmptyContract.Model> modelProvider;

  private final Provider<EmptyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenShopSuccessPresenterFactory(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> viewProvider,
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
   * Equivalent to calling the constructor, and a fresh factory is returned each time.
   */
  public static OpenShopSuccessPresenterFactory create(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenShopSuccessPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from the given model and view and injects nothing else, leaving the error
   * handler, application, image loader and app manager to the caller.
   */
  public static OpenShopSuccessPresenter newInstance(
      EmptyContract.Model model, EmptyContract.View2 view) {
    return new OpenShopSuccessPresenter(model, view);
  }

  @Override
  public OpenShopSuccessPresenter get() {
    OpenShopSuccessPresenter instance =
        new OpenShopSuccessPresenter(modelProvider.get(), viewProvider.get());
    // Member injection happens only after construction, so none of these four fields is set while
    // the presenter's constructor runs.
    OpenShopSuccessPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    OpenShopSuccessPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    OpenShopSuccessPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    OpenShopSuccessPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Nothing is cached here, so each get() yields a separate presenter.
    return instance;
  }
}
