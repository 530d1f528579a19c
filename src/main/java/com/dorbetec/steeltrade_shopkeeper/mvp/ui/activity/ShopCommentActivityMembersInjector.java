/*
 * Injects a ShopCommentPresenter into a ShopCommentActivity. Construction only keeps the Provider,
 * and injectMembers obtains a presenter from it and forwards it, with the activity, to the
 * base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopCommentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCommentActivityMembersInjector implements MembersInjector<ShopCommentActivity> {
  private final Provider<ShopCommentPresenter> presenterProvider;

  public ShopCommentActivityMembersInjector(Provider<ShopCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCommentActivity> create(
      Provider<ShopCommentPresenter> presenterProvider) {
    return new ShopCommentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCommentActivity instance) {
    // No presenter is requested until this call, so creating the injector does not request one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
