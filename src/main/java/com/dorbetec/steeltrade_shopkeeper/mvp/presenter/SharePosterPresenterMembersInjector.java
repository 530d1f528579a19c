/*
 * Injects four shared collaborators into a SharePosterPresenter after its constructor has run: an
 * error handler, the Application, an image loader and an app manager. Providers for all four are
 * kept from construction. injectMembers reads one value from each and hands it to the
 * corresponding static setter. Those setters also work alone for setting one field without an
 * injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePosterPresenterMembersInjector implements MembersInjector<SharePosterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SharePosterPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A static shortcut around the constructor that returns the injector as its MembersInjector
   * interface.
   */
  public static MembersInjector<SharePosterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SharePosterPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every call reads all four providers afresh, so a second call overwrites the earlier fields.
   * Whatever a provider returns, null included, is stored unchanged.
   */
  @Override
  public void injectMembers(SharePosterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      SharePosterPresenter instance, RxErrorHandler errorHandler) {
    // A direct write to the presenter's field, which therefore cannot be private to the presenter.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SharePosterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SharePosterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SharePosterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
