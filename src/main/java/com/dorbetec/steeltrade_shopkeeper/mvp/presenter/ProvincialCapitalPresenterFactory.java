/*
 * Produces ProvincialCapitalPresenter instances for Dagger from a CapitalModel, a CapitalView and
 * four framework dependencies, each reached through a stored Provider. Building the factory
 * resolves nothing. Each get() calls the model and view providers for the presenter's constructor,
 * then injects the error handler, Application, ImageLoader and AppManager via
 * ProvincialCapitalPresenterMembersInjector. newInstance covers only the constructor half.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CapitalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvincialCapitalPresenterFactory implements Factory<ProvincialCapitalPresenter> {
  private final Provider<CapitalContract.CapitalModel> modelProvider;

  private final Provider<CapitalContract.CapitalView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the six providers as passed, with no null checks, so a missing provider fails at the
   * first get().
   */
  public ProvincialCapitalPresenterFactory(
      Provider<CapitalContract.CapitalModel> modelProvider,
      Provider<CapitalContract.CapitalView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method that only forwards to the constructor.
   */
  public static ProvincialCapitalPresenterFactory create(
      Provider<CapitalContract.CapitalModel> modelProvider,
      Provider<CapitalContract.CapitalView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProvincialCapitalPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the model and view are set here, and the four member fields stay unassigned until
   * something else injects them.
   */
  public static ProvincialCapitalPresenter newInstance(
      CapitalContract.CapitalModel model, CapitalContract.CapitalView view) {
    return new ProvincialCapitalPresenter(model, view);
  }

  @Override
  public ProvincialCapitalPresenter get() {
    // The model provider is called before the view provider because Java evaluates arguments left
    // to right. The presenter is then built before any member injection.
    ProvincialCapitalPresenter instance =
        new ProvincialCapitalPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is fixed: error handler, application, image loader, app manager.
    ProvincialCapitalPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ProvincialCapitalPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ProvincialCapitalPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ProvincialCapitalPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // A distinct presenter comes back from every call.
    return instance;
  }
}
