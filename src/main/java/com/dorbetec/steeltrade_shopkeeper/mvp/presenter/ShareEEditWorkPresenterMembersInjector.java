/*
 * Gives a ShareEEditWorkPresenter its four framework dependencies after construction.
 * injectMembers takes one value each from the error handler, application, ImageLoader and
 * AppManager providers. It passes each value to a static setter. Unlike most presenters in this
 * package, the target fields carry an m prefix: mErrorHandler, mApplication, mImageLoader and
 * mAppManager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEEditWorkPresenterMembersInjector implements MembersInjector<ShareEEditWorkPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareEEditWorkPresenterMembersInjector(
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
   * Same as the public constructor; the return type is the MembersInjector interface.
   */
  public static MembersInjector<ShareEEditWorkPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareEEditWorkPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Setters run in this fixed order. An exception from a provider leaves fields already set in
   * place and later ones unassigned. A later call overwrites all four.
   */
  @Override
  public void injectMembers(ShareEEditWorkPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Targets mErrorHandler, so renaming that field on the presenter requires changing this line as
   * well.
   */
  public static void injectErrorHandler(ShareEEditWorkPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ShareEEditWorkPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The ImageLoader value is stored in mImageLoader without a null check.
   */
  public static void injectImageLoader(ShareEEditWorkPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Writes mAppManager directly, which needs the field to be accessible from this package.
   */
  public static void injectAppManager(ShareEEditWorkPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
