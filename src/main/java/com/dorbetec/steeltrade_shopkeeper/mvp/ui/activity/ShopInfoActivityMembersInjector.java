/*
 * Supplies a ShopInfoActivity with a ShopInfoPresenter via Dagger's MembersInjector. The stored
 * Provider is read in injectMembers, and the presenter it returns goes to the base-activity helper
 * along with the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInfoActivityMembersInjector implements MembersInjector<ShopInfoActivity> {
  /**
   * Held for the injector's lifetime and queried once per injection.
   */
  private final Provider<ShopInfoPresenter> presenterProvider;

  public ShopInfoActivityMembersInjector(Provider<ShopInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopInfoActivity> create(
      Provider<ShopInfoPresenter> presenterProvider) {
    return new ShopInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
