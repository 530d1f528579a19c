/*
 * Fills four m-prefixed fields on an existing ShareEEditSkillPresenter: mErrorHandler,
 * mApplication, mImageLoader and mAppManager. Providers for these values are held in matching
 * m-prefixed fields and read only by injectMembers. injectMembers calls get on each provider once
 * and passes the result to the injectM setter for that field. Every setter writes the presenter
 * field itself, so those fields must be reachable from this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEEditSkillPresenterMembersInjector implements MembersInjector<ShareEEditSkillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; a null provider is not noticed until injectMembers asks it for a
   * value.
   */
  public ShareEEditSkillPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ShareEEditSkillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShareEEditSkillPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ShareEEditSkillPresenter instance) {
    // Providers are consulted in this order on each call, and whatever they return is stored, null
    // included.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ShareEEditSkillPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The setter names keep the field prefix (injectMErrorHandler and so on), so renaming a
    // presenter field changes the matching setter's name too.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShareEEditSkillPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShareEEditSkillPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShareEEditSkillPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
