/*
 * Wires a WithdrawalPresenter into a WithdrawalActivity through Dagger's MembersInjector. create
 * wraps a Provider, and each injectMembers call fetches a presenter and delegates its assignment
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WithdrawalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalActivityMembersInjector implements MembersInjector<WithdrawalActivity> {
    private final Provider<WithdrawalPresenter> presenterProvider;

    public WithdrawalActivityMembersInjector(Provider<WithdrawalPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WithdrawalActivity> create(Provider<WithdrawalPresenter> presenterProvider) {
        return new WithdrawalActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WithdrawalActivity instance) {
        // The Provider's binding decides whether injections share a presenter; this class only
        // calls get once per injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
