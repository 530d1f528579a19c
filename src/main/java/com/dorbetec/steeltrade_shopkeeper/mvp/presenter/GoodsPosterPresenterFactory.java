/*
 * Turns six providers into ready GoodsPosterPresenter instances. get() pulls a PosterContract
 * PosterModel2 and PosterView for the constructor, then assigns the error handler, application,
 * image loader and app manager with GoodsPosterPresenterMembersInjector's static methods. create()
 * and the constructor only store providers, so building the factory triggers no dependency
 * lookups.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsPosterPresenterFactory implements Factory<GoodsPosterPresenter> {
  /**
   * Provider values are fetched fresh on each get() and never stored in this factory.
   */
  private final Provider<PosterContract.PosterModel2> modelProvider;

  private final Provider<PosterContract.PosterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsPosterPresenterFactory(Provider<PosterContract.PosterModel2> modelProvider, Provider<PosterContract.PosterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsPosterPresenter get() {
    // One new presenter is made per call, and its constructor sees only the model and view.
    GoodsPosterPresenter instance = new GoodsPosterPresenter(modelProvider.get(), viewProvider.get());
    GoodsPosterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsPosterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsPosterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The app manager is the last assignment, so once get() returns all four helpers are in place.
    GoodsPosterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoodsPosterPresenterFactory create(Provider<PosterContract.PosterModel2> modelProvider, Provider<PosterContract.PosterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoodsPosterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Meant for callers that hold a model and view directly. No helpers are injected, so they must
   * be set afterwards, before the presenter relies on them.
   */
  public static GoodsPosterPresenter newInstance(PosterContract.PosterModel2 model, PosterContract.PosterView view) {
    return new GoodsPosterPresenter(model, view);
  }
}
