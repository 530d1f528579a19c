/*
 * Gives a SelectionMarketProductDetailActivity its SelectionMarketProductDetailPresenter, drawn
 * from a Provider at injection time and forwarded, together with the activity, to
 * BaseActivity_MembersInjector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketProductDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketProductDetailActivityInjector implements MembersInjector<SelectionMarketProductDetailActivity> {
   private final Provider<SelectionMarketProductDetailPresenter> presenterProvider;

   public SelectionMarketProductDetailActivityInjector(Provider<SelectionMarketProductDetailPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   /**
    * Static factory that just calls the constructor and returns the result as a MembersInjector.
    */
   public static MembersInjector<SelectionMarketProductDetailActivity> create(Provider<SelectionMarketProductDetailPresenter> presenterProvider) {
      return new SelectionMarketProductDetailActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(SelectionMarketProductDetailActivity instance) {
      // get() is evaluated first, so if it fails, injectMPresenter is not called for this
      // activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
