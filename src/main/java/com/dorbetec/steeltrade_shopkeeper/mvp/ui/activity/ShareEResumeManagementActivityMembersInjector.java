/*
 * Injects a ShareEResumeManagementPresenter into a ShareEResumeManagementActivity. The injector
 * stores a Provider, and each injectMembers call fetches a presenter and hands it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEResumeManagementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEResumeManagementActivityMembersInjector implements MembersInjector<ShareEResumeManagementActivity> {
    private final Provider<ShareEResumeManagementPresenter> presenterProvider;

    public ShareEResumeManagementActivityMembersInjector(Provider<ShareEResumeManagementPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareEResumeManagementActivity> create(Provider<ShareEResumeManagementPresenter> presenterProvider) {
        return new ShareEResumeManagementActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareEResumeManagementActivity instance) {
        // Whether a later injection gets the same presenter instance is up to the Provider's
        // binding, not this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
