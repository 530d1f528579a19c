/*
 * Gives an OrderMessageActivity its OrderMessagePresenter through a held Provider, which is
 * queried on each injectMembers call and passed to the base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderMessagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMessageActivityInjector implements MembersInjector<OrderMessageActivity> {
   /**
    * Assigned once.
    */
   private final Provider<OrderMessagePresenter> presenterProvider;

   public OrderMessageActivityInjector(Provider<OrderMessagePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<OrderMessageActivity> create(Provider<OrderMessagePresenter> presenterProvider) {
      return new OrderMessageActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OrderMessageActivity instance) {
      // A provider that throws stops injection before the activity is touched, since get() runs
      // first as an argument.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
