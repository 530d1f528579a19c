/*
 * Produces ExpenditureBudgetPresenter objects for Dagger from six providers held as given. Each
 * get() takes the MarketingAccountContract3 model and view for the constructor. It then pulls the
 * error handler, application, image loader and app manager from their providers and assigns them
 * through ExpenditureBudgetPresenterMembersInjector. No instance is kept, so two get() calls give
 * two separate presenters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a brand-new ExpenditureBudgetPresenter. Nothing is cached here, so any sharing has to come
 * from the providers themselves.
 */
public final class ExpenditureBudgetPresenterFactory implements Factory<ExpenditureBudgetPresenter> {
  private final Provider<MarketingAccountContract3.Model> modelProvider;

  /**
   * Supplies the MarketingAccountContract3.View2 that the presenter will drive; it is read once
   * per get(), right after the model provider.
   */
  private final Provider<MarketingAccountContract3.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; no provider is invoked until get(), so building the factory never
   * triggers construction of any dependency.
   */
  public ExpenditureBudgetPresenterFactory(
      Provider<MarketingAccountContract3.Model> modelProvider,
      Provider<MarketingAccountContract3.View2> viewProvider,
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
  public ExpenditureBudgetPresenter get() {
    // The constructor runs before any of the four fields below are set. Code in ExpenditureBudgetPresenter's
    // constructor therefore cannot rely on them.
    ExpenditureBudgetPresenter instance = new ExpenditureBudgetPresenter(modelProvider.get(), viewProvider.get());
    // Calls the static setters of ExpenditureBudgetPresenterMembersInjector directly, so no injector object is
    // created for each presenter.
    ExpenditureBudgetPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    // The order matters only for side effects inside the providers: the application, then the
    // image loader, then the app manager are fetched after the error handler.
    ExpenditureBudgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExpenditureBudgetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExpenditureBudgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor directly, passing the providers through unchanged; a new
   * ExpenditureBudgetPresenterFactory is made on every call.
   */
  public static ExpenditureBudgetPresenterFactory create(
      Provider<MarketingAccountContract3.Model> modelProvider,
      Provider<MarketingAccountContract3.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpenditureBudgetPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
