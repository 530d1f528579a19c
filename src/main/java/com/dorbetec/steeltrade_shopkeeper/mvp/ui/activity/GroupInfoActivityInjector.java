package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupInfoPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for GroupInfoActivity. create and the constructor do the same thing, so either can be
 * used.
 */
public final class GroupInfoActivityInjector implements g<GroupInfoActivity> {
   private final Provider<GroupInfoPresenter> presenterProvider;

   public GroupInfoActivityInjector(Provider<GroupInfoPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<GroupInfoActivity> create(Provider<GroupInfoPresenter> presenterProvider) {
      return new GroupInfoActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(GroupInfoActivity instance) {
      // A new provider lookup happens on each injectMembers call. This class never holds a
      // presenter.
      b_2.a(instance, this.presenterProvider.get());
   }
}
