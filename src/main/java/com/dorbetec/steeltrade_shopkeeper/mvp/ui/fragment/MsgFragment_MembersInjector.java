package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MsgPresenter;
import com.jess.arms.base.d_2;

import d.g;

import javax.inject.Provider;

/**
 * Injects a MsgFragment with a presenter taken from presenterProvider.
 */
public final class MsgFragment_MembersInjector implements g<MsgFragment> {
  private final Provider<MsgPresenter> presenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g<MsgFragment> create(Provider<MsgPresenter> presenterProvider) {
    return new MsgFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // One get() per call: repeated injection makes repeated provider requests.
    d_2.a(instance, presenterProvider.get());
  }
}
