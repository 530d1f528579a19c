/*
 * Injects an error handler, the Application, an image loader and an app manager into a
 * BrandCertificationResultPresenter after it exists, by assigning its fields directly.
 * injectMembers resolves the four stored providers one after another and passes each value to a
 * matching public static setter. Code that builds the presenter without this injector can also
 * call those setters on their own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrandCertificationResultPresenterMembersInjector implements MembersInjector<BrandCertificationResultPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; lookup is deferred to injectMembers, so one injector can serve many
   * presenter instances.
   */
  public BrandCertificationResultPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BrandCertificationResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BrandCertificationResultPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overrides Dagger's MembersInjector method; a null instance fails at the first field write with
   * a NullPointerException.
   */
  @Override
  public void injectMembers(BrandCertificationResultPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The handler lands in the presenter's field named errorHandler; renaming that field, or making
   * it private, breaks this assignment.
   */
  public static void injectErrorHandler(BrandCertificationResultPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BrandCertificationResultPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BrandCertificationResultPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BrandCertificationResultPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
