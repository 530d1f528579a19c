/*
 * Wires an OpenShopSecondPresenter into an OpenShopSecondActivity by asking the held Provider
 * during injectMembers and passing the result to BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSecondPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopSecondActivityInjector implements MembersInjector<OpenShopSecondActivity> {
   /**
    * Kept final; the constructor is its only writer.
    */
   private final Provider<OpenShopSecondPresenter> presenterProvider;

   public OpenShopSecondActivityInjector(Provider<OpenShopSecondPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<OpenShopSecondActivity> create(Provider<OpenShopSecondPresenter> presenterProvider) {
      return new OpenShopSecondActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OpenShopSecondActivity instance) {
      // The lookup happens on each call, so injecting the same activity twice fetches twice.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
