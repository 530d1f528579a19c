/*
 * Hands a FollowActivity its FollowPresenter. A Provider is kept from the constructor or create,
 * and injectMembers passes the provider's result and the activity to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowActivityMembersInjector implements MembersInjector<FollowActivity> {
  /**
   * Read only in injectMembers, never at construction, so creating the injector does not request a
   * presenter.
   */
  private final Provider<FollowPresenter> presenterProvider;

  public FollowActivityMembersInjector(Provider<FollowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowActivity> create(
      Provider<FollowPresenter> presenterProvider) {
    return new FollowActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
