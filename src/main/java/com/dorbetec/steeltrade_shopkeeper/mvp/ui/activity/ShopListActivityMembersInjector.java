/*
 * Gives a ShopListActivity its ShopListPresenter. The constructor keeps a Provider, and
 * injectMembers obtains a presenter from it and hands it, with the activity, to the base-activity
 * helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListActivityMembersInjector implements MembersInjector<ShopListActivity> {
  private final Provider<ShopListPresenter> presenterProvider;

  public ShopListActivityMembersInjector(Provider<ShopListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<ShopListActivity> create(Provider<ShopListPresenter> presenterProvider) {
    return new ShopListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
