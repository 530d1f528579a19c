/*
 * Fills an AccountManagementActivity's presenter through Dagger's MembersInjector. A Provider
 * stored at construction is asked for an AccountManagementPresenter each time injectMembers runs,
 * and that instance goes to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AccountManagementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementActivityMembersInjector implements MembersInjector<AccountManagementActivity> {
    private final Provider<AccountManagementPresenter> presenterProvider;

    public AccountManagementActivityMembersInjector(Provider<AccountManagementPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountManagementActivity> create(Provider<AccountManagementPresenter> presenterProvider) {
        return new AccountManagementActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AccountManagementActivity instance) {
        // This injector keeps no presenter of its own; each call asks the provider again, and
        // whether that yields a new instance depends on the binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
