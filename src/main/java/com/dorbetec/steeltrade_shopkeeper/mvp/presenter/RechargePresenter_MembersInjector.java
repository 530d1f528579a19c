package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills fields of an existing RechargePresenter.
 */
public final class RechargePresenter_MembersInjector {
  /**
   * The field is assigned from another class, so errorHandler must not be private in
   * RechargePresenter.
   */
  public static void injectErrorHandler(
      RechargePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Assigns directly as well, so application must stay non-private.
   */
  public static void injectApplication(
      RechargePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      RechargePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      RechargePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
