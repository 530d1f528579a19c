/*
 * Gives an existing ExclusiveCustomerPresenter its error handler, Application, image loader and
 * app manager. The four providers passed at construction are stored as they are and read only
 * inside injectMembers. For each field, injectMembers fetches a value from the provider and hands
 * it to the matching static inject method, which assigns the presenter field directly. Keeping the
 * writes static lets code that creates the presenter fill the same fields without holding an
 * injector instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Dagger 2 使用 {@link MembersInjector} 给 {@link ExclusiveCustomerPresenter} 的成员变量进行注入
 * ================================================
 */
public final class ExclusiveCustomerPresenterMembersInjector implements MembersInjector<ExclusiveCustomerPresenter> {
  /**
   * The providers are not called here, so building the injector has no side effects; provider work
   * happens only during injection.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ExclusiveCustomerPresenterMembersInjector(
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
   * Static factory that simply wraps the constructor and returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ExclusiveCustomerPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new ExclusiveCustomerPresenterMembersInjector(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is error handler, application, image loader, app manager. A presenter passed in
   * twice gets all four fields reassigned from fresh provider calls.
   */
  @Override
  public void injectMembers(ExclusiveCustomerPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight into the presenter's field, so that field has to be accessible from this
   * package. The value is stored without any check.
   */
  public static void injectErrorHandler(ExclusiveCustomerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExclusiveCustomerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExclusiveCustomerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExclusiveCustomerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
