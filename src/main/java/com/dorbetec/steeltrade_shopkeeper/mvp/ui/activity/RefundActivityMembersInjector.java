/*
 * Injects a RefundPresenter into a RefundActivity. A Provider is stored at construction, and
 * injectMembers passes its result, together with the activity, to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RefundPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundActivityMembersInjector implements MembersInjector<RefundActivity> {
  /**
   * Final, so the same provider serves every injection this injector performs.
   */
  private final Provider<RefundPresenter> presenterProvider;

  public RefundActivityMembersInjector(Provider<RefundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundActivity> create(Provider<RefundPresenter> presenterProvider) {
    return new RefundActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
