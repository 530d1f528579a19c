package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSuccessPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for OpenShopSuccessActivity. It holds only the final provider, and create is the same
 * as calling the constructor.
 */
public final class OpenShopSuccessActivityInjector implements g<OpenShopSuccessActivity> {
   private final Provider<OpenShopSuccessPresenter> presenterProvider;

   public OpenShopSuccessActivityInjector(Provider<OpenShopSuccessPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<OpenShopSuccessActivity> create(Provider<OpenShopSuccessPresenter> presenterProvider) {
      return new OpenShopSuccessActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OpenShopSuccessActivity instance) {
      // Each injectMembers call fetches the presenter fresh. This class never stores an instance.
      b_2.a(instance, this.presenterProvider.get());
   }
}
