/*
 * Wires a ShareEmploymentPresenter into a ShareEmploymentActivity through Dagger's
 * MembersInjector. The constructor stores a Provider, and injectMembers fetches one presenter per
 * call for BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEmploymentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEmploymentActivityMembersInjector implements MembersInjector<ShareEmploymentActivity> {
    /**
     * Final, so the injector draws every presenter from the one Provider it was built with.
     */
    private final Provider<ShareEmploymentPresenter> presenterProvider;

    public ShareEmploymentActivityMembersInjector(Provider<ShareEmploymentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareEmploymentActivity> create(Provider<ShareEmploymentPresenter> presenterProvider) {
        return new ShareEmploymentActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareEmploymentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
