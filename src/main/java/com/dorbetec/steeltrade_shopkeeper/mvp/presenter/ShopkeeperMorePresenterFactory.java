/*
 * Builds a fully wired ShopkeeperMorePresenter on every get() call. It obtains a model and a view
 * from providers, constructs the presenter through newInstance, and then assigns errorHandler,
 * application, imageLoader and appManager through ShopkeeperMorePresenterInjector's static
 * setters. Of the six providers held, two feed the constructor and four feed fields set after
 * construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopkeeperMorePresenterFactory implements Factory<ShopkeeperMorePresenter> {
  /**
   * The model and view providers supply constructor arguments. The other four providers are used
   * only after the object exists.
   */
  private final Provider<NoopContract2.Model> modelProvider;

  private final Provider<NoopContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShopkeeperMorePresenterFactory(
      Provider<NoopContract2.Model> modelProvider,
      Provider<NoopContract2.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // All six providers are stored unchecked; a null one fails on the first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShopkeeperMorePresenter get() {
    // The model is requested before the view. The constructor runs before any field injection, so
    // the presenter constructor cannot rely on these four fields having been set by this factory.
    ShopkeeperMorePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Calls the injector's static setters instead of creating an injector. Field assignment
    // therefore matches ShopkeeperMorePresenterInjector.injectMembers, in the same order.
    ShopkeeperMorePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShopkeeperMorePresenterInjector.injectApplication(instance, applicationProvider.get());
    ShopkeeperMorePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopkeeperMorePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Each get() returns a new presenter; this factory does not cache one.
    return instance;
  }

  public static ShopkeeperMorePresenterFactory create(
      Provider<NoopContract2.Model> modelProvider,
      Provider<NoopContract2.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static shorthand for the constructor with the same six arguments.
    return new ShopkeeperMorePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ShopkeeperMorePresenter newInstance(
      NoopContract2.Model model, NoopContract2.View2 rootView) {
    // Only constructs the presenter. This method assigns none of the four fields, so a caller
    // using it directly must run the setters itself.
    return new ShopkeeperMorePresenter(model, rootView);
  }
}
