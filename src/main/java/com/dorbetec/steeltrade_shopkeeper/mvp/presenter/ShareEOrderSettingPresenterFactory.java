/*
 * Creates ShareEOrderSettingPresenter instances whose model is a TakeOrderContract.TakeOrderModel2
 * and whose view is a TakeOrderView. get() calls the constructor with those two, then assigns the
 * error handler, Application, image loader and app manager through
 * ShareEOrderSettingPresenterMembersInjector's static setters. All six providers are read on every
 * call, and every call builds a new presenter. Since the setters run after the constructor, the
 * constructor cannot use the four injected fields. newShareEOrderSettingPresenter is the
 * constructor step alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TakeOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEOrderSettingPresenterFactory implements Factory<ShareEOrderSettingPresenter> {
  /**
   * Supplies the TakeOrderModel2 variant of the model; the presenter constructor accepts that type
   * as its first argument.
   */
  private final Provider<TakeOrderContract.TakeOrderModel2> model;

  private final Provider<TakeOrderContract.TakeOrderView> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public ShareEOrderSettingPresenterFactory(
      Provider<TakeOrderContract.TakeOrderModel2> model,
      Provider<TakeOrderContract.TakeOrderView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public ShareEOrderSettingPresenter get() {
    // The model is fetched before the view. Both are fetched afresh for this single new instance.
    ShareEOrderSettingPresenter instance =
        new ShareEOrderSettingPresenter(model.get(), rootView.get());
    // The four fields are set after construction and in this order. A throwing provider ends get()
    // before the presenter is returned.
    ShareEOrderSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    ShareEOrderSettingPresenterMembersInjector.injectApplication(instance, application.get());
    ShareEOrderSettingPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    ShareEOrderSettingPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static ShareEOrderSettingPresenterFactory create(
      Provider<TakeOrderContract.TakeOrderModel2> model,
      Provider<TakeOrderContract.TakeOrderView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Wraps the constructor without reading any provider.
    return new ShareEOrderSettingPresenterFactory(
        model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Returns a presenter without its error handler, Application, image loader or app manager set.
   */
  public static ShareEOrderSettingPresenter newShareEOrderSettingPresenter(
      TakeOrderContract.TakeOrderModel2 model, TakeOrderContract.TakeOrderView rootView) {
    return new ShareEOrderSettingPresenter(model, rootView);
  }
}
