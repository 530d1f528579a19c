/*
 * Injects an OpenShopFirstPresenter into an OpenShopFirstActivity by way of Dagger's
 * MembersInjector. Construction stores only the Provider, and each injectMembers call fetches a
 * presenter and forwards it to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopFirstPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopFirstActivityMembersInjector implements MembersInjector<OpenShopFirstActivity> {
  private final Provider<OpenShopFirstPresenter> presenterProvider;

  public OpenShopFirstActivityMembersInjector(Provider<OpenShopFirstPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenShopFirstActivity> create(
      Provider<OpenShopFirstPresenter> presenterProvider) {
    return new OpenShopFirstActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenShopFirstActivity instance) {
    // The activity and the provided presenter are passed together; the helper, not this class,
    // assigns the field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
