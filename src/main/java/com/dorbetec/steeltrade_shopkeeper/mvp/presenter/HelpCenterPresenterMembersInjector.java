/*
 * Injects four dependencies into an existing HelpCenterPresenter. injectMembers draws one value
 * from each of its four providers and hands it to the matching static setter. The setters assign
 * fields on the presenter directly and are also usable without an injector instance. This
 * presenter's error handler field is named rxErrorHandler, unlike the errorHandler field written
 * by the other injectors in this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpCenterPresenterMembersInjector implements MembersInjector<HelpCenterPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpCenterPresenterMembersInjector(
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
   * Returns the injector through its MembersInjector interface. It does the same as the public
   * constructor.
   */
  public static MembersInjector<HelpCenterPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelpCenterPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs the four setters in a fixed order. If a provider throws, fields already assigned remain
   * and the rest keep their previous values. Repeated calls replace all four fields.
   */
  @Override
  public void injectMembers(HelpCenterPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes rxErrorHandler, so renaming that presenter field requires changing this line too. The
   * field must also stay non-private for this direct access to compile.
   */
  public static void injectErrorHandler(HelpCenterPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(HelpCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HelpCenterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HelpCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
