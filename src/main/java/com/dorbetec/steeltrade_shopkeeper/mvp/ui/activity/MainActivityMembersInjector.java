/*
 * Gives a MainActivity its MainPresenter for Dagger. injectMembers pulls a presenter from the
 * Provider kept since construction and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // This injector sets nothing beyond the presenter, so it leaves every other field of the
        // activity as it is.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
