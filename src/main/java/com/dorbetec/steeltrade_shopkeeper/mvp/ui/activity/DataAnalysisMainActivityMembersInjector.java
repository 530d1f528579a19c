/*
 * Injects a DataAnalysisMainPresenter into a DataAnalysisMainActivity. The Provider passed in is
 * stored once and read only inside injectMembers, which forwards the provided presenter, together
 * with the activity, to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.DataAnalysisMainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataAnalysisMainActivityMembersInjector implements MembersInjector<DataAnalysisMainActivity> {
  /**
   * Final and set once in the constructor; a null provider would surface only when injectMembers
   * calls get.
   */
  private final Provider<DataAnalysisMainPresenter> presenterProvider;

  public DataAnalysisMainActivityMembersInjector(
      Provider<DataAnalysisMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataAnalysisMainActivity> create(
      Provider<DataAnalysisMainPresenter> presenterProvider) {
    return new DataAnalysisMainActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataAnalysisMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
