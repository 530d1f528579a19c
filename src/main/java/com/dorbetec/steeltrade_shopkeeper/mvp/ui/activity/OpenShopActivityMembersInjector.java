/*
 * Supplies an OpenShopActivity with an OpenShopPresenter. The constructor or create stores a
 * Provider, and injectMembers takes a presenter from it and passes it, with the activity, to the
 * base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopActivityMembersInjector implements MembersInjector<OpenShopActivity> {
  /**
   * Final, so one injector always draws from the same provider.
   */
  private final Provider<OpenShopPresenter> presenterProvider;

  public OpenShopActivityMembersInjector(Provider<OpenShopPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenShopActivity> create(
      Provider<OpenShopPresenter> presenterProvider) {
    return new OpenShopActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
