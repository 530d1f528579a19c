/*
 * Supplies a fragment with its presenter. create() and the constructor only keep the Provider.
 * injectMembers() takes one presenter from it and hands it to the base fragment's presenter
 * setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AllBenefitsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBenefitsFragment_MembersInjector implements MembersInjector<AllBenefitsFragment> {
  private final Provider<AllBenefitsPresenter> presenterProvider;

  public AllBenefitsFragment_MembersInjector(Provider<AllBenefitsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllBenefitsFragment> create(
      Provider<AllBenefitsPresenter> presenterProvider) {
    return new AllBenefitsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllBenefitsFragment instance) {
    // The presenter is fetched on each call, so the Provider's scope decides whether a fresh
    // presenter or a shared one arrives.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
