/*
 * Puts four collaborators into an already-built LinkConversionPresenter: error handler,
 * application, image loader and app manager. The injector itself only holds the four providers
 * from its constructor or create. When injectMembers runs, it calls get on each provider and
 * stores each result through the static setter for that field. The setters write the presenter
 * fields directly and can be called without an injector. The fields therefore have to be visible
 * to this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkConversionPresenterMembersInjector implements MembersInjector<LinkConversionPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers as given; a null provider causes a NullPointerException only when
   * injectMembers calls get on it.
   */
  public LinkConversionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LinkConversionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LinkConversionPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LinkConversionPresenter instance) {
    // Every call asks the providers again rather than reusing earlier results. Whether presenters
    // share one object therefore depends on the providers.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(LinkConversionPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the value unconditionally, overwriting any handler set before.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LinkConversionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LinkConversionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LinkConversionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
