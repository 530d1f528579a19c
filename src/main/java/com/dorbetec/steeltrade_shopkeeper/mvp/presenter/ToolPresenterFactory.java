/*
 * Creates a new ToolPresenter on each get call. It passes a ShopInfoModel2 model and a
 * ShopInfoView view, both from their providers, to the presenter's constructor. It then writes the
 * error handler, application, image loader and app manager fields through
 * ToolPresenterMembersInjector's static setters. Construction always happens before those writes.
 * The presenter's constructor therefore cannot rely on the four fields. create only wraps the
 * constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToolPresenterFactory implements Factory<ToolPresenter> {
  private final Provider<ShopInfoContract2.ShopInfoModel2> model;

  private final Provider<ShopInfoContract2.ShopInfoView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them or checking for null; a null one fails only when
   * get runs.
   */
  public ToolPresenterFactory(Provider<ShopInfoContract2.ShopInfoModel2> model,
      Provider<ShopInfoContract2.ShopInfoView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ToolPresenter get() {
    // Each get call builds a separate presenter from whatever the model and view providers return
    // now, so calling get twice gives two distinct presenters.
    ToolPresenter instance = new ToolPresenter(model.get(), view.get());
    // Reuses the injector's static setters rather than an injector instance, so the same direct
    // field writes apply here.
    ToolPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ToolPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ToolPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToolPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ToolPresenterFactory create(Provider<ShopInfoContract2.ShopInfoModel2> model,
      Provider<ShopInfoContract2.ShopInfoView> view,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ToolPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the constructor only; the returned presenter's four injected fields stay unassigned
   * until some other code sets them.
   */
  public static ToolPresenter newToolPresenter(ShopInfoContract2.ShopInfoModel2 model,
      ShopInfoContract2.ShopInfoView view) {
    return new ToolPresenter(model, view);
  }
}
