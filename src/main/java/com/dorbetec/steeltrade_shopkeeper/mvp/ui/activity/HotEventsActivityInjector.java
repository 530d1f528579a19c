/*
 * Injects a HotEventsPresenter into a HotEventsActivity; the presenter comes from the Provider
 * given at construction and is looked up again on each injectMembers call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotEventsActivityInjector implements MembersInjector<HotEventsActivity> {
   /**
    * Read only by injectMembers.
    */
   private final Provider<HotEventsPresenter> presenterProvider;

   public HotEventsActivityInjector(Provider<HotEventsPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<HotEventsActivity> create(Provider<HotEventsPresenter> presenterProvider) {
      return new HotEventsActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(HotEventsActivity instance) {
      // The provider's binding, not this class, decides whether two injections receive the same
      // presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
