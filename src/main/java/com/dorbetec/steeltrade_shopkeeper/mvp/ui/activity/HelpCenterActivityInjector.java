package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HelpCenterPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for HelpCenterActivity. It keeps no state beyond the provider, so reusing one injector
 * is fine.
 */
public final class HelpCenterActivityInjector implements g<HelpCenterActivity> {
   private final Provider<HelpCenterPresenter> presenterProvider;

   public HelpCenterActivityInjector(Provider<HelpCenterPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<HelpCenterActivity> create(Provider<HelpCenterPresenter> presenterProvider) {
      return new HelpCenterActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(HelpCenterActivity instance) {
      // presenterProvider.get() runs on every call. The provider's binding decides whether
      // presenters are shared.
      b_2.a(instance, this.presenterProvider.get());
   }
}
