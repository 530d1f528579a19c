/*
 * Dagger members injector for BoldRechargeActivity. It keeps the presenter provider it was created
 * with. On each injectMembers call it asks that provider for a presenter and hands it to the base
 * activity injector, which stores it as the activity's mPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoldRechargeActivity_MembersInjector implements MembersInjector<BoldRechargeActivity> {
  private final Provider<BoldRechargePresenter> mPresenterProvider;

  public BoldRechargeActivity_MembersInjector(Provider<BoldRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BoldRechargeActivity> create(
      Provider<BoldRechargePresenter> mPresenterProvider) {
    return new BoldRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BoldRechargeActivity instance) {
    // get() is called again on every injection; whether that yields a new presenter or a shared
    // one depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
