/*
 * Gives a ShopManageActivity its ShopManagePresenter, which is read from a Provider when
 * injectMembers is called and passed on to BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopManageActivityInjector implements MembersInjector<ShopManageActivity> {
   /**
    * Set once.
    */
   private final Provider<ShopManagePresenter> presenterProvider;

   public ShopManageActivityInjector(Provider<ShopManagePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<ShopManageActivity> create(Provider<ShopManagePresenter> presenterProvider) {
      return new ShopManageActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopManageActivity instance) {
      // The presenter is looked up on each injection, and get() completes before the activity is
      // handed to the base injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
