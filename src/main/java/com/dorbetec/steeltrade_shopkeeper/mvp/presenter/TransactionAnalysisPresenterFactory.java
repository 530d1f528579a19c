/*
 * Creates TransactionAnalysisPresenter objects on TransactionStatisticsContract's model and view.
 * get() pulls a model and a view from their providers and passes them to the constructor. It then
 * writes the error handler, application, image loader and app manager with
 * TransactionAnalysisPresenterMembersInjector's static setters before returning. create builds the
 * factory from the six providers, and newInstance builds a presenter with only its constructor
 * arguments.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TransactionStatisticsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionAnalysisPresenterFactory implements Factory<TransactionAnalysisPresenter> {
  /**
   * Although the presenter is named for analysis, its model and view come from
   * TransactionStatisticsContract, so the bindings must supply that contract's
   * TransactionStatisticsModel and TransactionStatisticsView.
   */
  private final Provider<TransactionStatisticsContract.TransactionStatisticsModel> modelProvider;

  private final Provider<TransactionStatisticsContract.TransactionStatisticsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; no value is fetched until get().
   */
  public TransactionAnalysisPresenterFactory(
      Provider<TransactionStatisticsContract.TransactionStatisticsModel> modelProvider,
      Provider<TransactionStatisticsContract.TransactionStatisticsView> viewProvider,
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

  @Override
  public TransactionAnalysisPresenter get() {
    // Evaluates the model provider first, then the view provider, then calls the constructor.
    TransactionAnalysisPresenter instance = new TransactionAnalysisPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so the constructor cannot rely on these four fields, while
    // methods called later can.
    TransactionAnalysisPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransactionAnalysisPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TransactionAnalysisPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TransactionAnalysisPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call returns a distinct presenter, and this factory does not hold on to it.
    return instance;
  }

  public static TransactionAnalysisPresenterFactory create(
      Provider<TransactionStatisticsContract.TransactionStatisticsModel> modelProvider,
      Provider<TransactionStatisticsContract.TransactionStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransactionAnalysisPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The four framework fields are left for the caller to set.
   */
  public static TransactionAnalysisPresenter newInstance(TransactionStatisticsContract.TransactionStatisticsModel model,
      TransactionStatisticsContract.TransactionStatisticsView view) {
    return new TransactionAnalysisPresenter(model, view);
  }
}
