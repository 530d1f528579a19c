/*
 * Sets the error handler, application, image loader and app manager on a
 * BuyerCommunicationProducts2Presenter that already exists. The four providers are kept as fields,
 * and each injectMembers call asks each provider for one value and passes it to a static setter.
 * Each setter writes one field of the presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyerCommunicationProducts2PresenterMembersInjector implements MembersInjector<BuyerCommunicationProducts2Presenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the four providers and calls none of them; create is a static shortcut to this
   * constructor.
   */
  public BuyerCommunicationProducts2PresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BuyerCommunicationProducts2Presenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyerCommunicationProducts2PresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BuyerCommunicationProducts2Presenter instance) {
    // The steps run in this order: error handler, application, image loader, app manager. An
    // exception from a provider leaves the later fields unset for this instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The error handler is written into the presenter's errorHandler field as given; a null value is
   * stored as null.
   */
  public static void injectErrorHandler(BuyerCommunicationProducts2Presenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BuyerCommunicationProducts2Presenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BuyerCommunicationProducts2Presenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This is the last field injectMembers sets, so a presenter whose appManager is filled has had
   * all four steps complete.
   */
  public static void injectAppManager(BuyerCommunicationProducts2Presenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
