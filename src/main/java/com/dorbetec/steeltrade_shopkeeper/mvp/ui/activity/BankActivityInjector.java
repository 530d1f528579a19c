/*
 * Injects a BankPresenter into a BankActivity, fetching it from the stored Provider each time
 * injectMembers runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BankPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankActivityInjector implements MembersInjector<BankActivity> {
   /**
    * Final and set once by the constructor; it is the only input injectMembers reads.
    */
   private final Provider<BankPresenter> presenterProvider;

   public BankActivityInjector(Provider<BankPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<BankActivity> create(Provider<BankPresenter> presenterProvider) {
      return new BankActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(BankActivity instance) {
      // get() is evaluated first as an argument, so the activity is not passed anywhere until a
      // presenter has been obtained.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
