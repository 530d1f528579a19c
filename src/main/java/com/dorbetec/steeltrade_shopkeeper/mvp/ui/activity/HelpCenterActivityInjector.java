/*
 * Gives a HelpCenterActivity its HelpCenterPresenter: the Provider passed to the constructor or to
 * create is queried during injectMembers, and the presenter goes to BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HelpCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivityInjector implements MembersInjector<HelpCenterActivity> {
   private final Provider<HelpCenterPresenter> presenterProvider;

   public HelpCenterActivityInjector(Provider<HelpCenterPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<HelpCenterActivity> create(Provider<HelpCenterPresenter> presenterProvider) {
      return new HelpCenterActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(HelpCenterActivity instance) {
      // get() is evaluated before injectMPresenter is called, so a failing provider leaves the
      // activity untouched by this injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
