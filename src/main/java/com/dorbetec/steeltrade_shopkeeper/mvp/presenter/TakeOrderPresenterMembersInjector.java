/*
 * Sets the error handler, Application, ImageLoader and AppManager fields on an existing
 * TakeOrderPresenter. injectMembers() resolves each dependency from the providers given at
 * construction and writes it through the matching static method, in a fixed order. The presenter
 * must already exist, because this class never constructs one. The four static methods also work
 * alone, for a caller that has the values in hand and wants to set fields directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeOrderPresenterMembersInjector implements MembersInjector<TakeOrderPresenter> {
  /**
   * Only provider references are held, so repeated injectMembers() calls resolve each dependency
   * anew.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is checked or called here; resolution waits until injectMembers().
   */
  public TakeOrderPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  /**
   * Static route to an injector, returned as the MembersInjector interface type.
   */
  public static MembersInjector<TakeOrderPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TakeOrderPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  @Override
  public void injectMembers(TakeOrderPresenter instance) {
    // The fields are written in the order errorHandler, application, imageLoader, appManager; a
    // null instance throws on the first write after the error-handler provider has been called.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
  /**
   * Writes straight into the presenter's field, replacing any earlier value, null included; the
   * field must be reachable from this package.
   */
  public static void injectErrorHandler(TakeOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  public static void injectApplication(TakeOrderPresenter instance, Application application) {
    instance.application = application;
  }
  public static void injectImageLoader(TakeOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
  public static void injectAppManager(TakeOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
