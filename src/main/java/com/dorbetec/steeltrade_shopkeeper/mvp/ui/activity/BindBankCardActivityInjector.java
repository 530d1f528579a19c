/*
 * Connects a BindBankCardActivity to its BindBankCardPresenter through a held Provider, which is
 * read once per injection and forwarded to the common base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BindBankCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardActivityInjector implements MembersInjector<BindBankCardActivity> {
   private final Provider<BindBankCardPresenter> presenterProvider;

   public BindBankCardActivityInjector(Provider<BindBankCardPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   /**
    * Static factory that returns the injector typed as MembersInjector and does nothing beyond
    * calling the constructor.
    */
   public static MembersInjector<BindBankCardActivity> create(Provider<BindBankCardPresenter> presenterProvider) {
      return new BindBankCardActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(BindBankCardActivity instance) {
      // Each injection makes exactly one get() call.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
