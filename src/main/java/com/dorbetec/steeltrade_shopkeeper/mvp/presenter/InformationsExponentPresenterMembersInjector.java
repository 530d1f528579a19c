/*
 * Four static setters, each writing one dependency straight into the matching field of an
 * InformationsExponentPresenter; none keeps state or checks its arguments.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2 injector for the @Inject fields of {@link InformationsExponentPresenter} (written by hand, annotation
 * processing is off).
 */
public final class InformationsExponentPresenterMembersInjector {
  /**
   * Assigns the value as given, so a null argument leaves the field null and a second call
   * replaces the earlier handler.
   */
  public static void injectErrorHandler(InformationsExponentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InformationsExponentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InformationsExponentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InformationsExponentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
