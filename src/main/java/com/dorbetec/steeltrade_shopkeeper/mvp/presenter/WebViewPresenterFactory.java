/*
 * Creates a WebViewPresenter each time get is called. The model and view types come from
 * CertificationStatusContract, and they are passed to the constructor. The error handler,
 * application, image loader and app manager are then set through static setters on
 * WebViewPresenterMembersInjector. create returns a new factory over the same six providers.
 * newInstance returns a presenter with only its constructor arguments. Because the setters follow
 * construction in get, the four injected fields are unset while the constructor runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
  private final Provider<CertificationStatusContract.Model> modelProvider;
  private final Provider<CertificationStatusContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; a new model, view and dependency set is requested from them on
   * every get call.
   */
  public WebViewPresenterFactory(
          Provider<CertificationStatusContract.Model> modelProvider,
          Provider<CertificationStatusContract.View2> viewProvider,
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
  public WebViewPresenter get() {
    // Resolves the model, then the view, and hands both to the constructor.
    WebViewPresenter instance =
        new WebViewPresenter(modelProvider.get(), viewProvider.get());
    // Four setter calls follow, each given a value fetched during this call. If one throws, the
    // partly filled presenter is never returned.
    WebViewPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    WebViewPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    WebViewPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    WebViewPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WebViewPresenterFactory create(
      Provider<CertificationStatusContract.Model> modelProvider,
      Provider<CertificationStatusContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebViewPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four setters used in get, so a presenter from here lacks those dependencies until
   * the caller sets them.
   */
  public static WebViewPresenter newInstance(CertificationStatusContract.Model model, CertificationStatusContract.View2 rootView) {
    return new WebViewPresenter(model, rootView);
  }
}
