/*
 * Supplies a BoldActivity with a BoldPresenter: injectMembers takes one from the stored Provider
 * and forwards it, with the activity, to BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoldActivityInjector implements MembersInjector<BoldActivity> {
   /**
    * Set once and never reassigned.
    */
   private final Provider<BoldPresenter> presenterProvider;

   public BoldActivityInjector(Provider<BoldPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<BoldActivity> create(Provider<BoldPresenter> presenterProvider) {
      return new BoldActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(BoldActivity instance) {
      // Nothing is cached between calls, so each injection asks the provider again.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
