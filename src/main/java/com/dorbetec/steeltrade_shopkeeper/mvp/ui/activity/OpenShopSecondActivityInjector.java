package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSecondPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for OpenShopSecondActivity. It holds only the presenter provider, and create gives the
 * same result as the constructor.
 */
public final class OpenShopSecondActivityInjector implements g<OpenShopSecondActivity> {
   private final Provider<OpenShopSecondPresenter> presenterProvider;

   public OpenShopSecondActivityInjector(Provider<OpenShopSecondPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<OpenShopSecondActivity> create(Provider<OpenShopSecondPresenter> presenterProvider) {
      return new OpenShopSecondActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OpenShopSecondActivity instance) {
      // presenterProvider.get() runs once per call. The binding decides whether instances are
      // shared.
      b_2.a(instance, this.presenterProvider.get());
   }
}
