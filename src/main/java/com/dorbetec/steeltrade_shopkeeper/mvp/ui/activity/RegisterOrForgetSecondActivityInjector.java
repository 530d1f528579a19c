/*
 * Supplies a RegisterOrForgetSecondActivity with its RegisterOrForgetSecondPresenter: the Provider
 * handed to the constructor or to create is asked for a presenter whenever injectMembers runs, and
 * that presenter goes to BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RegisterOrForgetSecondPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOrForgetSecondActivityInjector implements MembersInjector<RegisterOrForgetSecondActivity> {
   private final Provider<RegisterOrForgetSecondPresenter> presenterProvider;

   public RegisterOrForgetSecondActivityInjector(Provider<RegisterOrForgetSecondPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<RegisterOrForgetSecondActivity> create(Provider<RegisterOrForgetSecondPresenter> presenterProvider) {
      return new RegisterOrForgetSecondActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(RegisterOrForgetSecondActivity instance) {
      // Nothing is fetched when the injector is built; each call performs one get() on the
      // provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
