/*
 * Supplies a RechargeResultActivity with a RechargeResultPresenter through Dagger's
 * MembersInjector. It keeps the Provider from construction and reads it only inside injectMembers,
 * which forwards the presenter to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargeResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeResultActivityMembersInjector implements MembersInjector<RechargeResultActivity> {
    private final Provider<RechargeResultPresenter> presenterProvider;

    public RechargeResultActivityMembersInjector(Provider<RechargeResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RechargeResultActivity> create(Provider<RechargeResultPresenter> presenterProvider) {
        return new RechargeResultActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RechargeResultActivity instance) {
        // Each call asks the provider again; whether that yields the same presenter depends on how
        // the binding is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
