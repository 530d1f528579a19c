/*
 * Injects a CommunityOfMinePresenter into a CommunityOfMineActivity using Dagger's MembersInjector
 * contract. The constructor, or create, captures a Provider, and each injectMembers call pulls one
 * presenter from it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityOfMinePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityOfMineActivityMembersInjector implements MembersInjector<CommunityOfMineActivity> {
    private final Provider<CommunityOfMinePresenter> presenterProvider;

    public CommunityOfMineActivityMembersInjector(Provider<CommunityOfMinePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommunityOfMineActivity> create(Provider<CommunityOfMinePresenter> presenterProvider) {
        return new CommunityOfMineActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommunityOfMineActivity instance) {
        // The presenter is fetched when injection runs, not when the injector is built, and is
        // then handed with the activity to BaseActivity_MembersInjector.injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
