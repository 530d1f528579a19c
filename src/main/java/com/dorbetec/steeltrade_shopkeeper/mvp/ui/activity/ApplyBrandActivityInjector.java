/*
 * Gives an ApplyBrandActivity its presenter by pulling one from a Provider and handing both to
 * BaseActivity_MembersInjector; create is a static factory for the same constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ApplyBrandPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyBrandActivityInjector implements MembersInjector<ApplyBrandActivity> {
   private final Provider<ApplyBrandPresenter> presenterProvider;

   public ApplyBrandActivityInjector(Provider<ApplyBrandPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<ApplyBrandActivity> create(Provider<ApplyBrandPresenter> presenterProvider) {
      return new ApplyBrandActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ApplyBrandActivity instance) {
      // Each call makes one get() and passes the instance and the presenter on together, setting
      // nothing else itself.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
