/*
 * Puts a HistorySharePresenter into a HistoryShareActivity, taking it from a stored Provider at
 * injection time and routing it through the shared base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HistorySharePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryShareActivityInjector implements MembersInjector<HistoryShareActivity> {
   private final Provider<HistorySharePresenter> presenterProvider;

   public HistoryShareActivityInjector(Provider<HistorySharePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   /**
    * Static factory that only wraps the constructor and returns the injector under its
    * MembersInjector interface.
    */
   public static MembersInjector<HistoryShareActivity> create(Provider<HistorySharePresenter> presenterProvider) {
      return new HistoryShareActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(HistoryShareActivity instance) {
      // One presenter is fetched per call.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
