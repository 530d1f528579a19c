package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GuidePresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for GuideActivity. Its provider is set once in the constructor and is final.
 */
public final class GuideActivityInjector implements g<GuideActivity> {
   private final Provider<GuidePresenter> presenterProvider;

   public GuideActivityInjector(Provider<GuidePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
      return new GuideActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(GuideActivity instance) {
      // Each call fetches the presenter fresh from presenterProvider. No instance is kept here.
      b_2.a(instance, this.presenterProvider.get());
   }
}
