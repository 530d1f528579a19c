package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RegisterOrForgetSecondPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for RegisterOrForgetSecondActivity. It keeps only the provider given at construction,
 * and that field is final.
 */
public final class RegisterOrForgetSecondActivityInjector implements g<RegisterOrForgetSecondActivity> {
   private final Provider<RegisterOrForgetSecondPresenter> presenterProvider;

   public RegisterOrForgetSecondActivityInjector(Provider<RegisterOrForgetSecondPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<RegisterOrForgetSecondActivity> create(Provider<RegisterOrForgetSecondPresenter> presenterProvider) {
      return new RegisterOrForgetSecondActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(RegisterOrForgetSecondActivity instance) {
      // One presenterProvider.get() call per injected activity. Whether the instance is reused
      // depends on the provider's binding.
      b_2.a(instance, this.presenterProvider.get());
   }
}
