/*
 * Injects a SelectionMarketPresenter into a SelectionMarketActivity by reading the stored Provider
 * during injectMembers and passing the result to the shared base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketActivityInjector implements MembersInjector<SelectionMarketActivity> {
   /**
    * The injector's only state; final and set by the constructor.
    */
   private final Provider<SelectionMarketPresenter> presenterProvider;

   public SelectionMarketActivityInjector(Provider<SelectionMarketPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<SelectionMarketActivity> create(Provider<SelectionMarketPresenter> presenterProvider) {
      return new SelectionMarketActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(SelectionMarketActivity instance) {
      // One provider lookup per injection; the provider's binding decides whether activities share
      // a presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
