/*
 * Fills the four framework fields of a FilterDrawerMyProductResourcePresenter that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter, which assigns the presenter field directly. The static setters need no injector
 * instance, so code that has already built the presenter can call them on their own. The presenter
 * itself is never constructed here; the caller supplies it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterDrawerMyProductResourcePresenterMembersInjector implements MembersInjector<FilterDrawerMyProductResourcePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterDrawerMyProductResourcePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. This is equivalent to calling the
   * public constructor.
   */
  public static MembersInjector<FilterDrawerMyProductResourcePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterDrawerMyProductResourcePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The order is fixed: error handler, application, ImageLoader, AppManager. A provider that
   * throws stops the sequence, leaving earlier fields set and later ones untouched. A second call
   * overwrites all four fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(FilterDrawerMyProductResourcePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The field is assigned directly from another class, so errorHandler on the presenter must stay
   * visible within this package for the assignment to compile.
   */
  public static void injectErrorHandler(FilterDrawerMyProductResourcePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FilterDrawerMyProductResourcePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FilterDrawerMyProductResourcePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FilterDrawerMyProductResourcePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
