/*
 * Fills the four framework fields of an ApplyBrandPresenter that already exists. injectMembers
 * takes one value from each stored provider and passes it to the matching static inject method.
 * ApplyBrandPresenterFactory.get() calls those same static methods directly. Both paths therefore
 * write the fields the same way and in the same order: error handler, application, image loader,
 * app manager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyBrandPresenterMembersInjector implements MembersInjector<ApplyBrandPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyBrandPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Queries each provider once per call and overwrites whatever the fields held. A second call
   * replaces all four values with fresh provider results.
   */
  @Override
  public void injectMembers(ApplyBrandPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Declared to return the MembersInjector interface rather than this class, so callers only see
   * injectMembers.
   */
  public static MembersInjector<ApplyBrandPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyBrandPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns the field directly, so errorHandler must be visible within this package. There is no
   * null check, and a null argument is stored as given.
   */
  public static void injectErrorHandler(ApplyBrandPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ApplyBrandPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ApplyBrandPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ApplyBrandPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
