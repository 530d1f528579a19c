/*
 * Assigns injected dependencies straight into the package-visible fields of an already constructed
 * MyProductResourcePresenter. Each static method sets exactly one field and nothing else, so they
 * can be called in any order. The presenter's fields must therefore stay non-private, and this
 * class must stay in the same package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2 injector for the @Inject fields of {@link MyProductResourcePresenter} (written by hand, annotation
 * processing is off).
 */
public final class MyProductResourcePresenterMembersInjector {
  public static void injectErrorHandler(MyProductResourcePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyProductResourcePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyProductResourcePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyProductResourcePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
