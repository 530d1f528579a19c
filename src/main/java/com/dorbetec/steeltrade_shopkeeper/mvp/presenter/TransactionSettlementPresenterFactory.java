package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TransactionSettlementPresenter instances from a BenefitsStatusContract model and View2.
 * After construction, each instance gets the error handler, Application, image loader and app
 * manager. get() calls the constructor with values fetched from the first two providers. It then
 * calls TransactionSettlementPresenterMembersInjector's four static setters with values from the
 * remaining providers. Providers are kept unread until get(), and every get() fetches all six
 * again and returns a new presenter. The constructor runs before injection, so it cannot use the
 * four injected fields.
 */
public final class TransactionSettlementPresenterFactory implements Factory<TransactionSettlementPresenter> {
  private final Provider<BenefitsStatusContract.Model> model;

  private final Provider<BenefitsStatusContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Stores the six providers. The first two feed the constructor and the other four feed the
   * setters.
   */
  public TransactionSettlementPresenterFactory(
      Provider<BenefitsStatusContract.Model> model,
      Provider<BenefitsStatusContract.View2> rootView,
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
  public TransactionSettlementPresenter get() {
    // A new instance is created on each call, with the model fetched before the view.
    TransactionSettlementPresenter instance =
        new TransactionSettlementPresenter(model.get(), rootView.get());
    // These assignments happen only after construction, in this fixed order. A provider that
    // throws aborts get() before any presenter is returned.
    TransactionSettlementPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    TransactionSettlementPresenterMembersInjector.injectApplication(instance, application.get());
    TransactionSettlementPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    TransactionSettlementPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static TransactionSettlementPresenterFactory create(
      Provider<BenefitsStatusContract.Model> model,
      Provider<BenefitsStatusContract.View2> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Wraps the constructor and reads no provider.
    return new TransactionSettlementPresenterFactory(
        model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Returns a presenter whose error handler, Application, image loader and app manager are still
   * unset.
   */
  public static TransactionSettlementPresenter newTransactionSettlementPresenter(
      BenefitsStatusContract.Model model, BenefitsStatusContract.View2 rootView) {
    return new TransactionSettlementPresenter(model, rootView);
  }
}
