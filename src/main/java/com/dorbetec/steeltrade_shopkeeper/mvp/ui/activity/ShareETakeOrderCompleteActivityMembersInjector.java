/*
 * Gives a ShareETakeOrderCompleteActivity its ShareETakeOrderCompletePresenter for Dagger. create
 * wraps a Provider, and injectMembers pulls a presenter from it and delegates the assignment to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareETakeOrderCompletePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareETakeOrderCompleteActivityMembersInjector implements MembersInjector<ShareETakeOrderCompleteActivity> {
    private final Provider<ShareETakeOrderCompletePresenter> presenterProvider;

    public ShareETakeOrderCompleteActivityMembersInjector(Provider<ShareETakeOrderCompletePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that returns the injector under its MembersInjector type; it is equivalent to
     * the public constructor.
     */
    public static MembersInjector<ShareETakeOrderCompleteActivity> create(Provider<ShareETakeOrderCompletePresenter> presenterProvider) {
        return new ShareETakeOrderCompleteActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareETakeOrderCompleteActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
