/*
 * Delivers a presenter to a fragment. create() wraps the Provider in this injector. Each
 * injectMembers() call asks the Provider for a presenter and stores it through the base fragment's
 * injector, which owns the presenter field.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InventoryAreaPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAreaFragment_MembersInjector implements MembersInjector<InventoryAreaFragment> {
  private final Provider<InventoryAreaPresenter> presenterProvider;

  public InventoryAreaFragment_MembersInjector(Provider<InventoryAreaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InventoryAreaFragment> create(
      Provider<InventoryAreaPresenter> presenterProvider) {
    return new InventoryAreaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InventoryAreaFragment instance) {
    // The Provider is queried again on every call, so injecting twice can give two different
    // presenters unless the Provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
