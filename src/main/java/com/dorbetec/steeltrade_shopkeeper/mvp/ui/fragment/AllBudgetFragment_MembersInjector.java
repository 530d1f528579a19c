/*
 * Fills a fragment's presenter field from a Provider. The factory keeps the Provider for later.
 * injectMembers() then pulls one presenter and stores it through the base fragment's setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AllBudgetPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBudgetFragment_MembersInjector implements MembersInjector<AllBudgetFragment> {
  private final Provider<AllBudgetPresenter> presenterProvider;

  public AllBudgetFragment_MembersInjector(Provider<AllBudgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllBudgetFragment> create(
      Provider<AllBudgetPresenter> presenterProvider) {
    return new AllBudgetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllBudgetFragment instance) {
    // A new get() runs on each injection, so the Provider's scope decides whether instances are
    // shared between fragments.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
