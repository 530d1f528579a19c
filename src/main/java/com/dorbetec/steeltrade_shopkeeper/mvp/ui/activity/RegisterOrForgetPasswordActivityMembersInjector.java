/*
 * Supplies a RegisterOrForgetPasswordActivity with its RegisterOrForgetPasswordPresenter under
 * Dagger's MembersInjector contract. Either create or the constructor keeps a Provider, and
 * injectMembers takes one presenter from it and hands it, along with the activity, to the
 * base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RegisterOrForgetPasswordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOrForgetPasswordActivityMembersInjector implements MembersInjector<RegisterOrForgetPasswordActivity> {
  private final Provider<RegisterOrForgetPasswordPresenter> presenterProvider;

  public RegisterOrForgetPasswordActivityMembersInjector(
      Provider<RegisterOrForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterOrForgetPasswordActivity> create(
      Provider<RegisterOrForgetPasswordPresenter> presenterProvider) {
    return new RegisterOrForgetPasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterOrForgetPasswordActivity instance) {
    // Only the presenter is set through this path; no other member of the activity is touched
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
