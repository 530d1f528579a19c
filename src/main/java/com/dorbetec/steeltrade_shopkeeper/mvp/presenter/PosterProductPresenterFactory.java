/*
 * Produces PosterProductPresenter objects for Dagger through its Factory interface. Each get call
 * obtains a model and a view from two providers and passes them to the constructor. It then sets
 * four more fields with PosterProductPresenterMembersInjector's static setters, using values from
 * four other providers. create only wraps the six providers in a new factory. newInstance runs the
 * constructor alone with values the caller supplies.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractC;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PosterProductPresenterFactory implements Factory<PosterProductPresenter> {
  /**
   * Supplies the EmptyContractC.Model used as the presenter's first constructor argument. The
   * RxErrorHandler injected afterwards comes from errorHandlerProvider2.
   */
  private final Provider<EmptyContractC.Model> errorHandlerProvider;

  private final Provider<EmptyContractC.View2> contractViewProvider;

  /**
   * Feeds the errorHandler field through injectErrorHandler, not the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider2;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores all six providers without calling any, so none is resolved before get.
   */
  public PosterProductPresenterFactory(Provider<EmptyContractC.Model> errorHandlerProvider,
      Provider<EmptyContractC.View2> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.contractViewProvider = contractViewProvider;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PosterProductPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. Every get call executes new, so the factory itself never hands out the same
    // presenter twice.
    PosterProductPresenter instance = new PosterProductPresenter(errorHandlerProvider.get(), contractViewProvider.get());
    // These run after the constructor returns, so the constructor cannot yet read the error
    // handler, the application or the ImageLoader and AppManager values.
    PosterProductPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider2.get());
    PosterProductPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PosterProductPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PosterProductPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returns the presenter with the two constructor values and the four injected fields in place;
    // the factory keeps no reference to it.
    return instance;
  }

  public static PosterProductPresenterFactory create(Provider<EmptyContractC.Model> errorHandlerProvider,
      Provider<EmptyContractC.View2> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PosterProductPresenterFactory(errorHandlerProvider, contractViewProvider, errorHandlerProvider2, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets none of errorHandler, application, imageLoader or appManager, so a presenter from here
   * has only what its constructor gives it.
   */
  public static PosterProductPresenter newInstance(EmptyContractC.Model model,
      EmptyContractC.View2 contractView) {
    return new PosterProductPresenter(model, contractView);
  }
}
