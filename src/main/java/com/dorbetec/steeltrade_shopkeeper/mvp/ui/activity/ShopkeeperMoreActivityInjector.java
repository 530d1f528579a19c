package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopkeeperMorePresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for ShopkeeperMoreActivity. Its only state is the provider field, which is set once and
 * final.
 */
public final class ShopkeeperMoreActivityInjector implements g<ShopkeeperMoreActivity> {
   private final Provider<ShopkeeperMorePresenter> presenterProvider;

   public ShopkeeperMoreActivityInjector(Provider<ShopkeeperMorePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<ShopkeeperMoreActivity> create(Provider<ShopkeeperMorePresenter> presenterProvider) {
      return new ShopkeeperMoreActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopkeeperMoreActivity instance) {
      // One presenterProvider.get() per call. Whether the instance is reused depends on the
      // provider's binding.
      b_2.a(instance, this.presenterProvider.get());
   }
}
