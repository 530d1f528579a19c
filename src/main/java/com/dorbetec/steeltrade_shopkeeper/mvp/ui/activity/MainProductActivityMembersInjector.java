/*
 * Supplies a MainProductActivity with a MainProductPresenter. create or the constructor wraps a
 * Provider, and each injectMembers call gets a presenter from it and hands both objects to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainProductPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProductActivityMembersInjector implements MembersInjector<MainProductActivity> {
    private final Provider<MainProductPresenter> presenterProvider;

    public MainProductActivityMembersInjector(Provider<MainProductPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainProductActivity> create(Provider<MainProductPresenter> presenterProvider) {
        return new MainProductActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainProductActivity instance) {
        // Fetching the presenter is deferred to this call, so building the injector requests
        // nothing from the Provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
