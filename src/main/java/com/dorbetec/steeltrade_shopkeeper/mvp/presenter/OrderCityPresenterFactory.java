/*
 * Creates OrderCityPresenter instances for Dagger. get() takes a CityContract model and View2 from
 * their providers and passes them to the constructor. It then sets the error handler, Application,
 * ImageLoader and AppManager via OrderCityPresenterMembersInjector's static setters. The six
 * providers are fixed through the constructor or create(), and newInstance() builds without the
 * setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class OrderCityPresenterFactory
    implements Factory<OrderCityPresenter> {
  private final Provider<CityContract.Model> modelProvider;

  private final Provider<CityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the six providers. Calls to them are deferred to get(), so creating the factory
   * is cheap.
   */
  public OrderCityPresenterFactory(
      Provider<CityContract.Model> modelProvider,
      Provider<CityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {this.modelProvider = modelProvider;
                                                this.viewProvider = viewProvider;
                                                this.errorHandlerProvider =
                                                    errorHandlerProvider;
                                                this.applicationProvider =
                                                    applicationProvider;
                                                this.imageLoaderProvider =
                                                    imageLoaderProvider;
                                                this.appManagerProvider =
                                                    appManagerProvider;}

  @Override
  public OrderCityPresenter get() {
    // The constructor runs before member injection because the setters need the finished instance.
    // The presenter's constructor must therefore not rely on those four members.
    OrderCityPresenter instance = new OrderCityPresenter(
       modelProvider.get(), viewProvider.get());
    // Setter order is error handler, Application, ImageLoader, AppManager, each taking a value
    // fetched from its provider on this call.
    OrderCityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderCityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderCityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderCityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static OrderCityPresenterFactory create(
      Provider<CityContract.Model> modelProvider,
      Provider<CityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderCityPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Takes the model and view and returns the presenter with no member injection applied.
   */
  public static OrderCityPresenter newInstance(
      CityContract.Model model, CityContract.View2 view) {
    return new OrderCityPresenter(model, view);
  }
}
