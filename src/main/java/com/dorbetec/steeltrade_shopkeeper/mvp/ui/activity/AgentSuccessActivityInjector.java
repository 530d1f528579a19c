/*
 * Wires a presenter into an AgentSuccessActivity: the stored Provider is consulted on every
 * injectMembers call, and its result goes to the shared base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AgentSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentSuccessActivityInjector implements MembersInjector<AgentSuccessActivity> {
   private final Provider<AgentSuccessPresenter> presenterProvider;

   public AgentSuccessActivityInjector(Provider<AgentSuccessPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<AgentSuccessActivity> create(Provider<AgentSuccessPresenter> presenterProvider) {
      return new AgentSuccessActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(AgentSuccessActivity instance) {
      // get() runs here, at injection time, so the provider's binding decides whether repeated
      // injections share one AgentSuccessPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
