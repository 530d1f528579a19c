package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BenefitsInfoPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for BenefitsInfoActivity. The provider is its only field, and create is the same as the
 * constructor.
 */
public final class BenefitsInfoActivityInjector implements g<BenefitsInfoActivity> {
   private final Provider<BenefitsInfoPresenter> presenterProvider;

   public BenefitsInfoActivityInjector(Provider<BenefitsInfoPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<BenefitsInfoActivity> create(Provider<BenefitsInfoPresenter> presenterProvider) {
      return new BenefitsInfoActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(BenefitsInfoActivity instance) {
      // One provider lookup per injected activity. This class keeps no presenter between calls.
      b_2.a(instance, this.presenterProvider.get());
   }
}
