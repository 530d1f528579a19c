/*
 * Supplies an AboutActivity with its presenter through Dagger's MembersInjector contract. The
 * Provider given at construction is held, and each injectMembers call takes one AboutPresenter
 * from it and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AboutPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutActivityMembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> presenterProvider) {
    return new AboutActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Provider.get() runs here, at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
