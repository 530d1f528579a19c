/*
 * Gives a MyProductResourceActivity its presenter under Dagger's MembersInjector contract. A
 * Provider of MyProductResourcePresenter is stored on creation, and each injectMembers call takes
 * one presenter from it for the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProductResourceActivityMembersInjector implements MembersInjector<MyProductResourceActivity> {
  private final Provider<MyProductResourcePresenter> presenterProvider;

  public MyProductResourceActivityMembersInjector(
      Provider<MyProductResourcePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyProductResourceActivity> create(
      Provider<MyProductResourcePresenter> presenterProvider) {
    return new MyProductResourceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyProductResourceActivity instance) {
    // Only the presenter is injected; this class sets no other member of the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
