/*
 * Builds HotEventsDetailPresenter objects for Dagger in two stages: constructor injection of a
 * model and a view from ShopCertificationContract, then field injection of four services. get()
 * runs both stages on every call and reuses the static setters of
 * HotEventsDetailPresenterMembersInjector for the second stage. newHotEventsDetailPresenter
 * performs only the first stage.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopCertificationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotEventsDetailPresenterFactory implements Factory<HotEventsDetailPresenter> {
  private final Provider<ShopCertificationContract.Model> modelProvider;

  private final Provider<ShopCertificationContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * All six providers are stored unresolved; they are read only when get() runs.
   */
  public HotEventsDetailPresenterFactory(
      Provider<ShopCertificationContract.Model> modelProvider,
      Provider<ShopCertificationContract.View2> viewProvider,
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
  public HotEventsDetailPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is queried before the view
    // provider.
    HotEventsDetailPresenter instance = new HotEventsDetailPresenter(
        modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the presenter's constructor runs while these four
    // fields are still unset and must not rely on them.
    HotEventsDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HotEventsDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HotEventsDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HotEventsDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each get() call constructs a new presenter; this factory keeps no cached instance.
    return instance;
  }

  public static HotEventsDetailPresenterFactory create(
      Provider<ShopCertificationContract.Model> modelProvider,
      Provider<ShopCertificationContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HotEventsDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter without the four field writes that get() performs, leaving them to
   * the caller.
   */
  public static HotEventsDetailPresenter newHotEventsDetailPresenter(
      ShopCertificationContract.Model model, ShopCertificationContract.View2 view) {
    return new HotEventsDetailPresenter(model, view);
  }
}
