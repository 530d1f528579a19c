/*
 * Supplies an OpenShopSuccessActivity with its OpenShopSuccessPresenter, which is taken from a
 * Provider each time injectMembers is invoked and forwarded to the common base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopSuccessActivityInjector implements MembersInjector<OpenShopSuccessActivity> {
   private final Provider<OpenShopSuccessPresenter> presenterProvider;

   public OpenShopSuccessActivityInjector(Provider<OpenShopSuccessPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   /**
    * Convenience factory that gives the same result as the public constructor, typed as
    * MembersInjector.
    */
   public static MembersInjector<OpenShopSuccessActivity> create(Provider<OpenShopSuccessPresenter> presenterProvider) {
      return new OpenShopSuccessActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(OpenShopSuccessActivity instance) {
      // Resolving the presenter is deferred until this call.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
