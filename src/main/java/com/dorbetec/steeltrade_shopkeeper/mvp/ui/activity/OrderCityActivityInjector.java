/*
 * Injects an OrderCityPresenter into an OrderCityActivity, reading the Provider stored by the
 * constructor or create at the moment of injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderCityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCityActivityInjector implements MembersInjector<OrderCityActivity> {
   private final Provider<OrderCityPresenter> presenterProvider;

   public OrderCityActivityInjector(Provider<OrderCityPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<OrderCityActivity> create(Provider<OrderCityPresenter> presenterProvider) {
      return new OrderCityActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OrderCityActivity instance) {
      // The activity and the newly obtained presenter are handed together to
      // BaseActivity_MembersInjector, and this class keeps no state between calls.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
