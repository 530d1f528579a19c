/*
 * Fills four fields of an AllBudgetPresenter that already exists: error handler, Application,
 * image loader and app manager. The providers are captured once at construction. injectMembers
 * then asks each provider for a value and hands it to a matching static setter, which writes
 * straight into the presenter's field. Because the setters are static, code that builds the
 * presenter itself can set fields one at a time without an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllBudgetPresenterMembersInjector implements MembersInjector<AllBudgetPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so a provider that
   * cannot yet supply a value does not fail here.
   */
  public AllBudgetPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AllBudgetPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllBudgetPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls get on each provider once per call. Injecting twice may therefore hand over fresh
   * objects or the same ones, depending on how each provider is bound.
   */
  @Override
  public void injectMembers(AllBudgetPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field write with no null check. The field must stay visible within this package for the
   * assignment to compile.
   */
  public static void injectErrorHandler(
      AllBudgetPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      AllBudgetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      AllBudgetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      AllBudgetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
