/*
 * Supplies a ShopNameUpdateActivity with its ShopNameUpdatePresenter: the stored Provider is
 * queried inside injectMembers, and its result is passed with the activity to the shared
 * base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopNameUpdatePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopNameUpdateActivityInjector implements MembersInjector<ShopNameUpdateActivity> {
   /**
    * The only state; final.
    */
   private final Provider<ShopNameUpdatePresenter> presenterProvider;

   public ShopNameUpdateActivityInjector(Provider<ShopNameUpdatePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<ShopNameUpdateActivity> create(Provider<ShopNameUpdatePresenter> presenterProvider) {
      return new ShopNameUpdateActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopNameUpdateActivity instance) {
      // Nothing is resolved at construction; every injection performs its own provider lookup.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
