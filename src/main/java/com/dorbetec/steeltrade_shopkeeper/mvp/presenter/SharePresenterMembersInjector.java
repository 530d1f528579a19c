/*
 * Fills the four injected fields of SharePresenter, one static setter each. They write straight
 * into its package-visible m-prefixed fields, so this class has to share its package, and it can
 * only run once the presenter instance exists.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2 injector for the @Inject fields of {@link SharePresenter} (written by hand, annotation
 * processing is off).
 */
public final class SharePresenterMembersInjector {
  /**
   * Assigns without any check, so a null argument is stored as null.
   */
  public static void injectErrorHandler(SharePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SharePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SharePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SharePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
