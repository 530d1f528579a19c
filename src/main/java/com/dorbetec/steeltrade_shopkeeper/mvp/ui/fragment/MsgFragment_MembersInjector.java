/*
 * Hands a fragment its presenter. The injector keeps a Provider, and injectMembers() stores one
 * presenter from it through the base fragment's setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MsgPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgPresenter> presenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgFragment> create(Provider<MsgPresenter> presenterProvider) {
    return new MsgFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // The Provider's scope decides whether each injection yields a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
