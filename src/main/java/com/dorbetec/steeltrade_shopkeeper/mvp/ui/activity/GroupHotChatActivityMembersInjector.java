/*
 * Supplies a GroupHotChatActivity with a GroupHotChatPresenter via Dagger's MembersInjector.
 * Construction only stores the Provider; injectMembers asks it for a presenter and gives that,
 * with the activity, to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupHotChatPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHotChatActivityMembersInjector implements MembersInjector<GroupHotChatActivity> {
  private final Provider<GroupHotChatPresenter> presenterProvider;

  public GroupHotChatActivityMembersInjector(Provider<GroupHotChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupHotChatActivity> create(
      Provider<GroupHotChatPresenter> presenterProvider) {
    return new GroupHotChatActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupHotChatActivity instance) {
    // The provider is not asked until the activity is actually being injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
