/*
 * Injects a ModifyPasswordPresenter into a ModifyPasswordActivity through Dagger's
 * MembersInjector. The injector stores only a Provider, and injectMembers fetches a presenter from
 * it and forwards it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPasswordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivityMembersInjector implements MembersInjector<ModifyPasswordActivity> {
    private final Provider<ModifyPasswordPresenter> presenterProvider;

    public ModifyPasswordActivityMembersInjector(Provider<ModifyPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Returns a new injector typed as MembersInjector; it is the same as calling the constructor
     * with this Provider.
     */
    public static MembersInjector<ModifyPasswordActivity> create(Provider<ModifyPasswordPresenter> presenterProvider) {
        return new ModifyPasswordActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
