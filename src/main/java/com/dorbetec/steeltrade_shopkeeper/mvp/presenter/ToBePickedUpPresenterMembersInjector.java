/*
 * Assigns each of ToBePickedUpPresenter's four injected fields through its own static method, one
 * field per call. The fields are reached directly because both classes share this package. Nothing
 * here checks for null or enforces an order.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2 injector for the @Inject fields of {@link ToBePickedUpPresenter} (written by hand, annotation
 * processing is off).
 */
public final class ToBePickedUpPresenterMembersInjector {
  public static void injectErrorHandler(ToBePickedUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ToBePickedUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ToBePickedUpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToBePickedUpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
