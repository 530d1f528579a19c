/*
 * Assembles InformationDetailsPresenter objects for Dagger from a PostContract.Model and View2. In
 * get(), the model and view are resolved and passed to the constructor. The new presenter then
 * receives the error handler, application, image loader and app manager, one setter call each, via
 * InformationDetailsPresenterMembersInjector. Construction thus always finishes before any of
 * those four fields are written here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDetailsPresenterFactory implements Factory<InformationDetailsPresenter> {
  /**
   * One of the two providers whose values go straight into the presenter's constructor.
   */
  private final Provider<PostContract.Model> manageModelProvider;

  private final Provider<PostContract.View2> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No work besides storing the six references; resolution is deferred to get().
   */
  public InformationDetailsPresenterFactory(
      Provider<PostContract.Model> manageModelProvider,
      Provider<PostContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.manageModelProvider = manageModelProvider;
    this.manageViewProvider = manageViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call queries all six providers once, so six provider lookups happen per presenter.
   */
  @Override
  public InformationDetailsPresenter get() {
    InformationDetailsPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Static setters are used rather than a MembersInjector instance, so no injector object is
    // created for each presenter.
    InformationDetailsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InformationDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InformationDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that returns a new factory each time.
   */
  public static InformationDetailsPresenterFactory create(
      Provider<PostContract.Model> manageModelProvider,
      Provider<PostContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InformationDetailsPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction without injection. The four framework fields are not set on the returned
   * presenter.
   */
  public static InformationDetailsPresenter newInstance(
      PostContract.Model manageModel, PostContract.View2 manageView) {
    return new InformationDetailsPresenter(manageModel, manageView);
  }
}
