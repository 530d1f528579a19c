/*
 * Hands a GuideActivity its GuidePresenter by reading the held Provider on every injectMembers
 * call and passing the result to the base-activity injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GuidePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityInjector implements MembersInjector<GuideActivity> {
   /**
    * The single dependency; final and assigned in the constructor.
    */
   private final Provider<GuidePresenter> presenterProvider;

   public GuideActivityInjector(Provider<GuidePresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
      return new GuideActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(GuideActivity instance) {
      // This method sets nothing beyond what injectMPresenter sets.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
