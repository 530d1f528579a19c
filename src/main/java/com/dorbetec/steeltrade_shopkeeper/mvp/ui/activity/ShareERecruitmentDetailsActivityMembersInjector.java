/*
 * Supplies a ShareERecruitmentDetailsActivity with a ShareERecruitmentDetailsPresenter. The
 * Provider given to create is stored, and injectMembers gets a presenter from it and passes it
 * with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareERecruitmentDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareERecruitmentDetailsActivityMembersInjector implements MembersInjector<ShareERecruitmentDetailsActivity> {
    private final Provider<ShareERecruitmentDetailsPresenter> presenterProvider;

    public ShareERecruitmentDetailsActivityMembersInjector(Provider<ShareERecruitmentDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareERecruitmentDetailsActivity> create(Provider<ShareERecruitmentDetailsPresenter> presenterProvider) {
        return new ShareERecruitmentDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareERecruitmentDetailsActivity instance) {
        // The Provider is consulted on each call, so this injector requests no presenter until an
        // activity is injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
