/*
 * Injects the presenter into an AccountActivity. The constructor keeps a Provider, and each
 * injectMembers call draws one AccountPresenter from it and passes it, with the activity, to the
 * base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivityMembersInjector implements MembersInjector<AccountActivity> {
    private final Provider<AccountPresenter> presenterProvider;

    public AccountActivityMembersInjector(Provider<AccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returning the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<AccountActivity> create(Provider<AccountPresenter> presenterProvider) {
        return new AccountActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AccountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
