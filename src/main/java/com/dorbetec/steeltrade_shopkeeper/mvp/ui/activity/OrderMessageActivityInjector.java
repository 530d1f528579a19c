package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderMessagePresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for OrderMessageActivity. Its state is only the provider given at construction.
 */
public final class OrderMessageActivityInjector implements g<OrderMessageActivity> {
   private final Provider<OrderMessagePresenter> presenterProvider;

   public OrderMessageActivityInjector(Provider<OrderMessagePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<OrderMessageActivity> create(Provider<OrderMessagePresenter> presenterProvider) {
      return new OrderMessageActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OrderMessageActivity instance) {
      // presenterProvider.get() runs every time. The binding decides whether presenters are shared
      // across calls.
      b_2.a(instance, this.presenterProvider.get());
   }
}
