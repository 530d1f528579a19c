/*
 * Injects a PushSettingPresenter into a PushSettingActivity. The Provider held from construction
 * is asked for a presenter on every injectMembers call, and the result goes to the base-activity
 * helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PushSettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingActivityMembersInjector implements MembersInjector<PushSettingActivity> {
  private final Provider<PushSettingPresenter> presenterProvider;

  public PushSettingActivityMembersInjector(Provider<PushSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as calling the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<PushSettingActivity> create(
      Provider<PushSettingPresenter> presenterProvider) {
    return new PushSettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
