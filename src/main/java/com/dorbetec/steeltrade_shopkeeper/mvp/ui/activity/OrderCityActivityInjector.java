package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderCityPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for OrderCityActivity. The final provider field is its only state.
 */
public final class OrderCityActivityInjector implements g<OrderCityActivity> {
   private final Provider<OrderCityPresenter> presenterProvider;

   public OrderCityActivityInjector(Provider<OrderCityPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<OrderCityActivity> create(Provider<OrderCityPresenter> presenterProvider) {
      return new OrderCityActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OrderCityActivity instance) {
      // The provider is read fresh on each injection. Nothing is cached between activity
      // instances.
      b_2.a(instance, this.presenterProvider.get());
   }
}
