/*
 * Supplies ProvinceCityPresenter instances. Each is constructed with a CityContract2 model and
 * view, then given an error handler, the Application, an image loader and an app manager. The six
 * providers are kept as fields and are read only inside get(). There, construction comes first and
 * ProvinceCityPresenterMembersInjector's static setters follow in a fixed order. The presenter's
 * constructor therefore never sees the four injected fields. newProvinceCityPresenter gives the
 * constructor step by itself.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract2;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvinceCityPresenterFactory implements Factory<ProvinceCityPresenter> {
  private final Provider<CityContract2.CityModel> model;

  private final Provider<CityContract2.CityView> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Stores the providers without reading them, so no model, view or shared object exists until the
   * first get().
   */
  public ProvinceCityPresenterFactory(
      Provider<CityContract2.CityModel> model,
      Provider<CityContract2.CityView> rootView,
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
  public ProvinceCityPresenter get() {
    // Every call yields a separate instance, built from the model fetched first and the view
    // fetched second.
    ProvinceCityPresenter instance =
        new ProvinceCityPresenter(model.get(), rootView.get());
    // These values arrive only after the constructor returns. If one provider throws, get() fails
    // and the partly filled presenter is discarded.
    ProvinceCityPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    ProvinceCityPresenterMembersInjector.injectApplication(instance, application.get());
    ProvinceCityPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    ProvinceCityPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static ProvinceCityPresenterFactory create(
      Provider<CityContract2.CityModel> model,
      Provider<CityContract2.CityView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new ProvinceCityPresenterFactory(
        model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Constructs the presenter without touching its four injected fields.
   */
  public static ProvinceCityPresenter newProvinceCityPresenter(
      CityContract2.CityModel model, CityContract2.CityView rootView) {
    return new ProvinceCityPresenter(model, rootView);
  }
}
