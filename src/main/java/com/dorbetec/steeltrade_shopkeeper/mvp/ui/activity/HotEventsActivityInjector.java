package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsPresenter;
import com.jess.arms.base.b_2;

import d.g;

import javax.inject.Provider;

/**
 * Injector for HotEventsActivity. Its only field is the final presenter provider.
 */
public final class HotEventsActivityInjector implements g<HotEventsActivity> {
   private final Provider<HotEventsPresenter> presenterProvider;

   public HotEventsActivityInjector(Provider<HotEventsPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static g<HotEventsActivity> create(Provider<HotEventsPresenter> presenterProvider) {
      return new HotEventsActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(HotEventsActivity instance) {
      // The presenter is fetched fresh from the provider for each activity. Nothing is stored
      // here.
      b_2.a(instance, this.presenterProvider.get());
   }
}
