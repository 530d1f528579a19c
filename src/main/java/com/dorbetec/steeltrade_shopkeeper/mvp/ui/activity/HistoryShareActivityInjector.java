package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HistorySharePresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for HistoryShareActivity. It holds only the presenter provider, fixed at construction.
 */
public final class HistoryShareActivityInjector implements g<HistoryShareActivity> {
   private final Provider<HistorySharePresenter> presenterProvider;

   public HistoryShareActivityInjector(Provider<HistorySharePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<HistoryShareActivity> create(Provider<HistorySharePresenter> presenterProvider) {
      return new HistoryShareActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(HistoryShareActivity instance) {
      // presenterProvider.get() runs on every call. The binding decides whether the instance is
      // new or shared.
      b_2.a(instance, this.presenterProvider.get());
   }
}
