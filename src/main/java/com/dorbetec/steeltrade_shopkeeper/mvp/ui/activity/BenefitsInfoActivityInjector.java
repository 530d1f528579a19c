/*
 * Fills in the presenter of a BenefitsInfoActivity: the constructor or create stores a Provider,
 * and injectMembers asks it for a BenefitsInfoPresenter to pass to the base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BenefitsInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitsInfoActivityInjector implements MembersInjector<BenefitsInfoActivity> {
   private final Provider<BenefitsInfoPresenter> presenterProvider;

   public BenefitsInfoActivityInjector(Provider<BenefitsInfoPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<BenefitsInfoActivity> create(Provider<BenefitsInfoPresenter> presenterProvider) {
      return new BenefitsInfoActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(BenefitsInfoActivity instance) {
      // If get() throws, injectMPresenter is never called for this instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
