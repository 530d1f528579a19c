/*
 * Connects a SelectionMarketSearchActivity to its SelectionMarketSearchPresenter: the Provider
 * kept from construction is queried on every injectMembers call, and its presenter is passed to
 * the base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketSearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketSearchActivityInjector implements MembersInjector<SelectionMarketSearchActivity> {
   private final Provider<SelectionMarketSearchPresenter> presenterProvider;

   public SelectionMarketSearchActivityInjector(Provider<SelectionMarketSearchPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<SelectionMarketSearchActivity> create(Provider<SelectionMarketSearchPresenter> presenterProvider) {
      return new SelectionMarketSearchActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(SelectionMarketSearchActivity instance) {
      // Nothing is cached here; injecting again asks the provider again, and the binding decides
      // whether that yields the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
