/*
 * Supplies a SelectorBankActivity with a SelectorBankPresenter obtained from the held Provider
 * each time injectMembers runs, then routed through BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectorBankPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectorBankActivityInjector implements MembersInjector<SelectorBankActivity> {
   /**
    * Final and written once in the constructor.
    */
   private final Provider<SelectorBankPresenter> presenterProvider;

   public SelectorBankActivityInjector(Provider<SelectorBankPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<SelectorBankActivity> create(Provider<SelectorBankPresenter> presenterProvider) {
      return new SelectorBankActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(SelectorBankActivity instance) {
      // This method sets only the presenter, and it resolves that presenter at call time.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
