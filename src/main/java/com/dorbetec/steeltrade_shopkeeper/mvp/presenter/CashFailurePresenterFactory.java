/*
 * Creates CashFailurePresenter instances wired to the StatusDetailContract2 model and view. Each
 * get() call pulls a StatusDetailModel and a StatusDetailView from their providers and passes them
 * to the presenter's constructor. It then fetches the remaining four dependencies and passes each,
 * with the new presenter, to CashFailurePresenterInjector. create() wraps the constructor, and
 * newInstance() constructs a presenter directly with no further injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashFailurePresenterFactory implements Factory<CashFailurePresenter> {
  /**
   * Only the provider is held, so each get() may receive a new model or the same one, depending on
   * how the binding behind this provider is scoped.
   */
  private final Provider<StatusDetailContract2.StatusDetailModel> modelProvider;

  private final Provider<StatusDetailContract2.StatusDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six providers are stored as given, with no null check; a null one fails inside get(), not
   * here.
   */
  public CashFailurePresenterFactory(Provider<StatusDetailContract2.StatusDetailModel> modelProvider, Provider<StatusDetailContract2.StatusDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CashFailurePresenter get() {
    // Construction comes first, so the presenter receives the model and view before any of the
    // four injected dependencies are handed over by this factory.
    CashFailurePresenter instance = new CashFailurePresenter(modelProvider.get(), viewProvider.get());

    // The error handler, Application, ImageLoader and AppManager are fetched and handed over one
    // after another, each fetched only when its line runs.
    CashFailurePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CashFailurePresenterInjector.injectApplication(instance, applicationProvider.get());
    CashFailurePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CashFailurePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; no provider is called until get().
   */
  public static CashFailurePresenterFactory create(Provider<StatusDetailContract2.StatusDetailModel> modelProvider, Provider<StatusDetailContract2.StatusDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CashFailurePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs here, so none of the four extra dependencies are set by this path;
   * the caller is responsible for them.
   */
  public static CashFailurePresenter newInstance(StatusDetailContract2.StatusDetailModel model, StatusDetailContract2.StatusDetailView view) {
    return new CashFailurePresenter(model, view);
  }
}
