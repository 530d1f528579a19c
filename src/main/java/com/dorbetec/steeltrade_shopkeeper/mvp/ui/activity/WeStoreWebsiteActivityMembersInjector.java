/*
 * Gives a WeStoreWebsiteActivity its WeStoreWebsitePresenter for Dagger. The stored Provider is
 * read only in injectMembers, which forwards the presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WeStoreWebsitePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeStoreWebsiteActivityMembersInjector implements MembersInjector<WeStoreWebsiteActivity> {
    private final Provider<WeStoreWebsitePresenter> presenterProvider;

    public WeStoreWebsiteActivityMembersInjector(Provider<WeStoreWebsitePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Returns a new injector typed as MembersInjector; it is the same as calling the public
     * constructor with this Provider.
     */
    public static MembersInjector<WeStoreWebsiteActivity> create(Provider<WeStoreWebsitePresenter> presenterProvider) {
        return new WeStoreWebsiteActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WeStoreWebsiteActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
