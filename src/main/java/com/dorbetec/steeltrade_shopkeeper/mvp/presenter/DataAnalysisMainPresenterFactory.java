/*
 * Creates DataAnalysisMainPresenter objects on demand for Dagger. A ShopReportContract model and
 * View2 view taken from providers go into the constructor, and four helpers are injected after
 * construction through DataAnalysisMainPresenterMembersInjector. Nothing is resolved when the
 * factory is created, since every provider lookup happens in get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataAnalysisMainPresenterFactory implements Factory<DataAnalysisMainPresenter> {
  /**
   * The model and view providers feed the constructor, and the remaining four feed the injector
   * calls in get().
   */
  private final Provider<ShopReportContract.Model> modelProvider;

  private final Provider<ShopReportContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DataAnalysisMainPresenterFactory(Provider<ShopReportContract.Model> modelProvider, Provider<ShopReportContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DataAnalysisMainPresenter get() {
    // Every get() builds a distinct presenter, even if the providers return the same model and
    // view objects each time.
    DataAnalysisMainPresenter instance = new DataAnalysisMainPresenter(modelProvider.get(), viewProvider.get());
    // Helpers go in strictly after construction, in the order error handler, application, image
    // loader, app manager, so code that needs them belongs outside the constructor.
    DataAnalysisMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataAnalysisMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DataAnalysisMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DataAnalysisMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It performs no lookups and accepts null
   * providers, which then fail in get().
   */
  public static DataAnalysisMainPresenterFactory create(Provider<ShopReportContract.Model> modelProvider, Provider<ShopReportContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DataAnalysisMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with only a model and view, and the four injected fields stay as the
   * constructor leaves them.
   */
  public static DataAnalysisMainPresenter newInstance(ShopReportContract.Model model, ShopReportContract.View2 view) {
    return new DataAnalysisMainPresenter(model, view);
  }
}
