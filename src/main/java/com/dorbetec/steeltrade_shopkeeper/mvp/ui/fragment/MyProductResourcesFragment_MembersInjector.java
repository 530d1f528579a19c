/*
 * Injects the presenter into a fragment. The static create() and the constructor only capture the
 * Provider. The value is resolved only when injectMembers() runs and is then stored through the
 * base fragment's presenter setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcesPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProductResourcesFragment_MembersInjector implements MembersInjector<MyProductResourcesFragment> {
  private final Provider<MyProductResourcesPresenter> presenterProvider;

  public MyProductResourcesFragment_MembersInjector(
      Provider<MyProductResourcesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyProductResourcesFragment> create(
      Provider<MyProductResourcesPresenter> presenterProvider) {
    return new MyProductResourcesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyProductResourcesFragment instance) {
    // get() is called per injection, so a Provider that is not scoped gives each fragment its own
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
