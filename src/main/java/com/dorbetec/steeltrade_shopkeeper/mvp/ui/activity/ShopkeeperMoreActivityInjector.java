/*
 * Gives a ShopkeeperMoreActivity its ShopkeeperMorePresenter by consulting a held Provider during
 * each injectMembers call and forwarding the result to BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopkeeperMorePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopkeeperMoreActivityInjector implements MembersInjector<ShopkeeperMoreActivity> {
   private final Provider<ShopkeeperMorePresenter> presenterProvider;

   public ShopkeeperMoreActivityInjector(Provider<ShopkeeperMorePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   /**
    * Static factory that wraps the constructor and returns the injector as a MembersInjector.
    */
   public static MembersInjector<ShopkeeperMoreActivity> create(Provider<ShopkeeperMorePresenter> presenterProvider) {
      return new ShopkeeperMoreActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopkeeperMoreActivity instance) {
      // The lookup happens on each call, so the provider's binding decides whether presenters are
      // shared.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
