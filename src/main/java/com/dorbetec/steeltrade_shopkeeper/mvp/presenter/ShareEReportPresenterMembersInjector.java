/*
 * Performs field injection for ShareEReportPresenter under Dagger's MembersInjector contract.
 * injectMembers() fetches the RxErrorHandler, Application, ImageLoader and AppManager from the
 * providers held since construction. It writes them into the presenter's mErrorHandler,
 * mApplication, mImageLoader and mAppManager fields via four static setters. Because the setters
 * are public and static, code that already holds a value can call them without an injector
 * instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ShareEReportPresenterMembersInjector
    implements MembersInjector<ShareEReportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers without calling them. Nothing is resolved until injectMembers()
   * runs.
   */
  public ShareEReportPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {this.errorHandlerProvider =
                                                      errorHandlerProvider;
                                                  this.applicationProvider =
                                                      applicationProvider;
                                                  this.imageLoaderProvider =
                                                     imageLoaderProvider;
                                                  this.appManagerProvider =
                                                     appManagerProvider;}

  /**
   * Returns the injector typed as MembersInjector, taking providers in the same order as the
   * constructor.
   */
  public static MembersInjector<ShareEReportPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareEReportPresenterMembersInjector(
       errorHandlerProvider,
       applicationProvider,
       imageLoaderProvider,
       appManagerProvider);
  }

  /**
   * Overwrites whatever the four fields held before. Injecting the same presenter twice replaces
   * the earlier values with freshly provided ones.
   */
  @Override
  public void injectMembers(ShareEReportPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler and its sibling fields must stay non-private and
   * visible to this package. Renaming them breaks these setters.
   */
  public static void injectErrorHandler(
      ShareEReportPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ShareEReportPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      ShareEReportPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      ShareEReportPresenter instance, AppManager appManager) {
    instance.mAppManager =appManager;
  }

}
