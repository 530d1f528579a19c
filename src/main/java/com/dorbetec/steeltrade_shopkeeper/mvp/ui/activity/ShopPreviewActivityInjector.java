/*
 * Injects a ShopPreviewPresenter into a ShopPreviewActivity, reading the Provider given to the
 * constructor or to create at the moment injectMembers runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopPreviewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPreviewActivityInjector implements MembersInjector<ShopPreviewActivity> {
   /**
    * Final and set once.
    */
   private final Provider<ShopPreviewPresenter> presenterProvider;

   public ShopPreviewActivityInjector(Provider<ShopPreviewPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<ShopPreviewActivity> create(Provider<ShopPreviewPresenter> presenterProvider) {
      return new ShopPreviewActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(ShopPreviewActivity instance) {
      // If get() throws, injectMPresenter is not reached; otherwise the presenter goes to the base
      // injector with the activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
