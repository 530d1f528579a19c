/*
 * Injects a MyOrderPresenter into a MyOrderActivity. The Provider kept from construction is asked
 * once per injectMembers call, and the result is passed to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivityMembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderPresenter> presenterProvider;

  public MyOrderActivityMembersInjector(
      Provider<MyOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory with the same effect as the constructor, returning the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderPresenter> presenterProvider) {
    return new MyOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
