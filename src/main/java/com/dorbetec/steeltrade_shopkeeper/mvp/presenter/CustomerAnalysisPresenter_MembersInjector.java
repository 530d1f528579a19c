/*
 * Assigns four dependencies to a CustomerAnalysisPresenter that was constructed elsewhere. The
 * injector keeps the four providers from its constructor or create. On each injectMembers call it
 * reads one value from each provider, then writes it with the per-field static methods. Those
 * methods can also be called directly on a presenter without creating the injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerAnalysisPresenter_MembersInjector implements MembersInjector<CustomerAnalysisPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored here, not called. Nothing is fetched until injectMembers runs, and
   * then the providers are called again on every call, so whether the same objects come back
   * depends on each provider.
   */
  public CustomerAnalysisPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CustomerAnalysisPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CustomerAnalysisPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CustomerAnalysisPresenter instance) {
    // The four writes happen in sequence, not all at once. If a provider throws partway through,
    // the presenter is left with only the earlier fields set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CustomerAnalysisPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain field write with no checks, so null and repeated calls are accepted; the last value
    // written wins.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CustomerAnalysisPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CustomerAnalysisPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CustomerAnalysisPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
