package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopManagePresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for ShopManageActivity. Its only job is to supply the presenter from presenterProvider.
 */
public final class ShopManageActivityInjector implements g<ShopManageActivity> {
   private final Provider<ShopManagePresenter> presenterProvider;

   public ShopManageActivityInjector(Provider<ShopManagePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<ShopManageActivity> create(Provider<ShopManagePresenter> presenterProvider) {
      return new ShopManageActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopManageActivity instance) {
      // The provider is read on each call, never cached. The binding controls whether instances
      // are reused.
      b_2.a(instance, this.presenterProvider.get());
   }
}
