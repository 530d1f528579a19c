package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopNameUpdatePresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for ShopNameUpdateActivity. It keeps only the final presenter provider, set once in the
 * constructor.
 */
public final class ShopNameUpdateActivityInjector implements g<ShopNameUpdateActivity> {
   private final Provider<ShopNameUpdatePresenter> presenterProvider;

   public ShopNameUpdateActivityInjector(Provider<ShopNameUpdatePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<ShopNameUpdateActivity> create(Provider<ShopNameUpdatePresenter> presenterProvider) {
      return new ShopNameUpdateActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopNameUpdateActivity instance) {
      // get() runs on each call with no caching, so repeat injections query the provider again.
      b_2.a(instance, this.presenterProvider.get());
   }
}
