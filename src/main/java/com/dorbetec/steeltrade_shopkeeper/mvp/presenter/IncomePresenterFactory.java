/*
 * Creates IncomePresenter instances backed by the BenefitsInfoContract model and View2 view. get()
 * first resolves the model and view and constructs the presenter from them. It then resolves the
 * error handler, Application, ImageLoader and AppManager, passing each with the instance to
 * IncomePresenterInjector. create() returns a new factory over the same providers, and
 * newInstance() only calls the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomePresenterFactory implements Factory<IncomePresenter> {
  /**
   * Since the provider itself is stored, each get() call asks it again for a model.
   */
  private final Provider<BenefitsInfoContract.Model> modelProvider;

  private final Provider<BenefitsInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept without null checks; a null provider throws only once get() reaches it.
   */
  public IncomePresenterFactory(Provider<BenefitsInfoContract.Model> modelProvider, Provider<BenefitsInfoContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IncomePresenter get() {
    // The constructor needs only the model and view; the remaining dependencies arrive afterwards
    // through the injector calls below.
    IncomePresenter instance = new IncomePresenter(modelProvider.get(), viewProvider.get());

    // These four calls run in sequence on the freshly built presenter, so each get() yields a
    // separate, fully handed-over instance.
    IncomePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    IncomePresenterInjector.injectApplication(instance, applicationProvider.get());
    IncomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IncomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor; no dependency is resolved at this point.
   */
  public static IncomePresenterFactory create(Provider<BenefitsInfoContract.Model> modelProvider, Provider<BenefitsInfoContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IncomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This skips the injector, so the error handler, Application, ImageLoader and AppManager are
   * left for the caller to supply.
   */
  public static IncomePresenter newInstance(BenefitsInfoContract.Model model, BenefitsInfoContract.View2 view) {
    return new IncomePresenter(model, view);
  }
}
