/*
 * Assembles IncomeBudgetPresenter for Dagger from a MarketingAccountContract2 model and View2 view
 * plus four helpers. It constructs the presenter first, then injects the error handler,
 * application, image loader and app manager through IncomeBudgetPresenterMembersInjector. The
 * providers are the factory's only state, stay fixed after construction and are read only in
 * get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeBudgetPresenterFactory implements Factory<IncomeBudgetPresenter> {
  private final Provider<MarketingAccountContract2.Model> modelProvider;

  private final Provider<MarketingAccountContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a missing provider
   * shows up as a NullPointerException at the first get().
   */
  public IncomeBudgetPresenterFactory(Provider<MarketingAccountContract2.Model> modelProvider, Provider<MarketingAccountContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IncomeBudgetPresenter get() {
    // Each call constructs anew, so two get() calls give two presenters. Sharing happens only if
    // the providers hand back shared objects.
    IncomeBudgetPresenter instance = new IncomeBudgetPresenter(modelProvider.get(), viewProvider.get());
    IncomeBudgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncomeBudgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IncomeBudgetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // An exception from any provider ends get() early and the partly built presenter is discarded.
    IncomeBudgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static IncomeBudgetPresenterFactory create(Provider<MarketingAccountContract2.Model> modelProvider, Provider<MarketingAccountContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IncomeBudgetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter without the four post-construction injections.
   */
  public static IncomeBudgetPresenter newInstance(MarketingAccountContract2.Model model, MarketingAccountContract2.View2 view) {
    return new IncomeBudgetPresenter(model, view);
  }
}
