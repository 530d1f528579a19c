/*
 * Puts the error handler, Application, image loader and app manager into a SplashPresenter that
 * already exists. Each of the four static methods is a single assignment to a package-visible
 * field, which ties this class to the presenter's package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2 injector for the @Inject fields of {@link SplashPresenter} (written by hand, annotation
 * processing is off).
 */
public final class SplashPresenterMembersInjector {
  /**
   * There is no null check; whatever is passed in is stored.
   */
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
