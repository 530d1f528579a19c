/*
 * Builds MyOfferPresenter objects over the PurchaseContract purchase model and purchase view. A
 * get() call resolves the model and view providers, constructs the presenter, and then resolves
 * four more providers, handing each value to MyOfferPresenterInjector with the instance. create()
 * is the static route to a factory, and newInstance() builds a presenter with no injector step at
 * all.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PurchaseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOfferPresenterFactory implements Factory<MyOfferPresenter> {
  /**
   * A provider is stored instead of a PurchaseModel, so whether successive presenters share one
   * model depends on the provider's scoping.
   */
  private final Provider<PurchaseContract.PurchaseModel> modelProvider;

  private final Provider<PurchaseContract.PurchaseView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are assigned as given; none are checked, so a null provider fails later inside
   * get().
   */
  public MyOfferPresenterFactory(Provider<PurchaseContract.PurchaseModel> modelProvider, Provider<PurchaseContract.PurchaseView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyOfferPresenter get() {
    // Model and view come first, through the constructor, before any of the four later hand-offs.
    MyOfferPresenter instance = new MyOfferPresenter(modelProvider.get(), viewProvider.get());

    // The four dependencies are fetched and passed over one by one in the order error handler,
    // Application, ImageLoader, AppManager.
    MyOfferPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyOfferPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyOfferPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOfferPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor; it calls no provider.
   */
  public static MyOfferPresenterFactory create(Provider<PurchaseContract.PurchaseModel> modelProvider, Provider<PurchaseContract.PurchaseView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyOfferPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only model and view are supplied here, so none of the four injector-provided dependencies are
   * set by this method.
   */
  public static MyOfferPresenter newInstance(PurchaseContract.PurchaseModel model, PurchaseContract.PurchaseView view) {
    return new MyOfferPresenter(model, view);
  }
}
