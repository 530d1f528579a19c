/*
 * Injects a ShopMainProductsPresenter into a ShopMainProductsActivity; the presenter is taken from
 * the stored Provider during injectMembers and handed to the common base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopMainProductsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMainProductsActivityInjector implements MembersInjector<ShopMainProductsActivity> {
   private final Provider<ShopMainProductsPresenter> presenterProvider;

   public ShopMainProductsActivityInjector(Provider<ShopMainProductsPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   /**
    * Returns a new injector typed as MembersInjector, which is the same as calling the
    * constructor.
    */
   public static MembersInjector<ShopMainProductsActivity> create(Provider<ShopMainProductsPresenter> presenterProvider) {
      return new ShopMainProductsActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopMainProductsActivity instance) {
      // Each call does a single get() on the provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
