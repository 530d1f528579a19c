/*
 * Gives a RechargeActivity its RechargePresenter. A Provider is stored on construction, and
 * injectMembers draws from it and passes the presenter, along with the activity, to the
 * base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {
    private final Provider<RechargePresenter> presenterProvider;

    public RechargeActivityMembersInjector(Provider<RechargePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> presenterProvider) {
        return new RechargeActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RechargeActivity instance) {
        // The provider is consulted here rather than in the constructor, so building the injector
        // requests no presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
