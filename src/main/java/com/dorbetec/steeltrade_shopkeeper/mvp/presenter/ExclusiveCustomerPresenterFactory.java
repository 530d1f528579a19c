/*
 * Creates ExclusiveCustomerPresenter objects from a ShopInfoContract model and View2 plus four
 * shared helpers. get() runs the two-argument constructor with values from the first two
 * providers. It then passes the new presenter to the static inject methods of
 * ExclusiveCustomerPresenterMembersInjector one by one: error handler, Application, image loader,
 * app manager. Providers are captured once in the constructor and queried on every get(), so each
 * call builds and returns a fresh presenter. create() builds the factory statically, and
 * newExclusiveCustomerPresenter() skips the injection steps.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExclusiveCustomerPresenterFactory
    implements Factory<ExclusiveCustomerPresenter> {
  private final Provider<ShopInfoContract.Model> modelProvider;

  private final Provider<ShopInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExclusiveCustomerPresenterFactory(
      Provider<ShopInfoContract.Model> modelProvider,
      Provider<ShopInfoContract.View2> viewProvider,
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
  public ExclusiveCustomerPresenter get() {
    ExclusiveCustomerPresenter instance =
        new ExclusiveCustomerPresenter(modelProvider.get(), viewProvider.get());
    // Calling the static methods directly avoids creating an injector object for every presenter.
    // They run after the constructor, so the constructor cannot use these four values.
    ExclusiveCustomerPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ExclusiveCustomerPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ExclusiveCustomerPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ExclusiveCustomerPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static ExclusiveCustomerPresenterFactory create(
      Provider<ShopInfoContract.Model> modelProvider,
      Provider<ShopInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExclusiveCustomerPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the constructor runs, so the returned presenter lacks the four values that get() adds.
   */
  public static ExclusiveCustomerPresenter newExclusiveCustomerPresenter(
      ShopInfoContract.Model model, ShopInfoContract.View2 rootView) {
    return new ExclusiveCustomerPresenter(model, rootView);
  }
}
