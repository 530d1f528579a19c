package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ApplyBrandPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for ApplyBrandActivity. It only forwards the presenter from its final provider field.
 */
public final class ApplyBrandActivityInjector implements g<ApplyBrandActivity> {
   private final Provider<ApplyBrandPresenter> presenterProvider;

   public ApplyBrandActivityInjector(Provider<ApplyBrandPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<ApplyBrandActivity> create(Provider<ApplyBrandPresenter> presenterProvider) {
      return new ApplyBrandActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ApplyBrandActivity instance) {
      // This reads the provider each time it is called. Injecting twice asks the provider twice.
      b_2.a(instance, this.presenterProvider.get());
   }
}
