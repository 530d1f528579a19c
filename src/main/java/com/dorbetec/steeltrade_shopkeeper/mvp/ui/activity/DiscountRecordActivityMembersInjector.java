/*
 * Gives a DiscountRecordActivity its presenter. Either create or the constructor wraps a Provider
 * of DiscountRecordPresenter, and injectMembers obtains one from it and hands it, along with the
 * activity, to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.DiscountRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountRecordActivityMembersInjector implements MembersInjector<DiscountRecordActivity> {
  private final Provider<DiscountRecordPresenter> presenterProvider;

  public DiscountRecordActivityMembersInjector(
      Provider<DiscountRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountRecordActivity> create(
      Provider<DiscountRecordPresenter> presenterProvider) {
    return new DiscountRecordActivityMembersInjector(presenterProvider);
  }

  /**
   * Only the presenter goes through the base helper; no other member of the activity is touched
   * here.
   */
  @Override
  public void injectMembers(DiscountRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
