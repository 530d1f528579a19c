/*
 * Injects the GroupInfoPresenter that a GroupInfoActivity uses, drawing it from a Provider
 * supplied at construction or through create.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoActivityInjector implements MembersInjector<GroupInfoActivity> {
   private final Provider<GroupInfoPresenter> presenterProvider;

   public GroupInfoActivityInjector(Provider<GroupInfoPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<GroupInfoActivity> create(Provider<GroupInfoPresenter> presenterProvider) {
      return new GroupInfoActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(GroupInfoActivity instance) {
      // The provider is read when injection happens, not when the injector is built, so the
      // presenter is resolved as late as possible.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
