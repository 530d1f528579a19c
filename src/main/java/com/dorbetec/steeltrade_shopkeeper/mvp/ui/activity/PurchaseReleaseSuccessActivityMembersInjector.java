/*
 * Supplies a PurchaseReleaseSuccessActivity with its PurchaseReleaseSuccessPresenter through
 * Dagger's MembersInjector. The Provider given to the constructor or create is stored, and
 * injectMembers obtains a presenter from it and hands that, with the activity, to the
 * base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PurchaseReleaseSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseReleaseSuccessActivityMembersInjector implements MembersInjector<PurchaseReleaseSuccessActivity> {
  /**
   * Set once and read only during injection.
   */
  private final Provider<PurchaseReleaseSuccessPresenter> presenterProvider;

  public PurchaseReleaseSuccessActivityMembersInjector(
      Provider<PurchaseReleaseSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseReleaseSuccessActivity> create(
      Provider<PurchaseReleaseSuccessPresenter> presenterProvider) {
    return new PurchaseReleaseSuccessActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseReleaseSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
