package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AllBenefitsPresenter;
import com.jess.arms.base.d_2;

import d.g;

import javax.inject.Provider;

/**
 * Injects an AllBenefitsFragment with the presenter from the provider held since construction.
 */
public final class AllBenefitsFragment_MembersInjector implements g<AllBenefitsFragment> {
  private final Provider<AllBenefitsPresenter> presenterProvider;

  public AllBenefitsFragment_MembersInjector(Provider<AllBenefitsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g<AllBenefitsFragment> create(
      Provider<AllBenefitsPresenter> presenterProvider) {
    return new AllBenefitsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllBenefitsFragment instance) {
    // The provider is asked afresh on each call, not once for the injector's lifetime.
    d_2.a(instance, presenterProvider.get());
  }
}
