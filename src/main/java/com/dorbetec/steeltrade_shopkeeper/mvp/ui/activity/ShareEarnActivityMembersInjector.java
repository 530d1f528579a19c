/*
 * Supplies a ShareEarnActivity with a ShareEarnPresenter. In injectMembers, the Provider kept
 * since construction is asked for a presenter, which is passed with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEarnPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEarnActivityMembersInjector implements MembersInjector<ShareEarnActivity> {
    private final Provider<ShareEarnPresenter> presenterProvider;

    public ShareEarnActivityMembersInjector(Provider<ShareEarnPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareEarnActivity> create(Provider<ShareEarnPresenter> presenterProvider) {
        return new ShareEarnActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareEarnActivity instance) {
        // Injecting the same activity twice calls get twice.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
