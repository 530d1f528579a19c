/*
 * Injects a ShopIntroductionPresenter into a ShopIntroductionActivity. Either create or the
 * constructor stores a Provider, and injectMembers fetches a presenter from it and passes it, with
 * the activity, to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopIntroductionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopIntroductionActivityMembersInjector implements MembersInjector<ShopIntroductionActivity> {
  private final Provider<ShopIntroductionPresenter> presenterProvider;

  public ShopIntroductionActivityMembersInjector(
      Provider<ShopIntroductionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopIntroductionActivity> create(
      Provider<ShopIntroductionPresenter> presenterProvider) {
    return new ShopIntroductionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopIntroductionActivity instance) {
    // The injector holds no presenter itself; each call reads the provider again, and what comes
    // back depends on the binding's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
