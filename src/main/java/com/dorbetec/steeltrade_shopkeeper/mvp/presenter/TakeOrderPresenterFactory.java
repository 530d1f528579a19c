/*
 * Produces a TakeOrderPresenter on demand from a ResumeTakeOrderModel and ResumeTakeOrderView. get
 * constructs the presenter with those two values, then hands it to
 * TakeOrderPresenterMembersInjector's static setters to fill the error handler, Application, image
 * loader and app manager. Providers are captured at construction and queried on every get, so
 * repeated calls give separate presenters. newInstance covers only construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ResumeTakeOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeOrderPresenterFactory implements Factory<TakeOrderPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four supply values for field
   * assignment after construction.
   */
  private final Provider<ResumeTakeOrderContract.ResumeTakeOrderModel> modelProvider;

  private final Provider<ResumeTakeOrderContract.ResumeTakeOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TakeOrderPresenterFactory(
      Provider<ResumeTakeOrderContract.ResumeTakeOrderModel> modelProvider,
      Provider<ResumeTakeOrderContract.ResumeTakeOrderView> viewProvider,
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

  /**
   * The presenter is built before injection, so none of the four injected values is available
   * during its constructor. An exception from a later provider leaves a half-filled instance that
   * is never returned.
   */
  @Override
  public TakeOrderPresenter get() {
    TakeOrderPresenter instance =
        new TakeOrderPresenter(modelProvider.get(), viewProvider.get());
    TakeOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper returning a new factory; argument order must match the constructor's.
   */
  public static TakeOrderPresenterFactory create(
      Provider<ResumeTakeOrderContract.ResumeTakeOrderModel> modelProvider,
      Provider<ResumeTakeOrderContract.ResumeTakeOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter without field injection, so its error handler, application, image loader
   * and app manager hold only what the constructor set.
   */
  public static TakeOrderPresenter newInstance(
      ResumeTakeOrderContract.ResumeTakeOrderModel model,
      ResumeTakeOrderContract.ResumeTakeOrderView view) {
    return new TakeOrderPresenter(model, view);
  }
}
