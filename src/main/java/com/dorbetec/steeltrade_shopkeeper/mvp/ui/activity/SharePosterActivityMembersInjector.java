/*
 * Gives a SharePosterActivity its SharePosterPresenter. The Provider from construction is stored,
 * and each injectMembers call gets a presenter from it and passes it, with the activity, to the
 * base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SharePosterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePosterActivityMembersInjector implements MembersInjector<SharePosterActivity> {
    private final Provider<SharePosterPresenter> presenterProvider;

    public SharePosterActivityMembersInjector(Provider<SharePosterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory matching the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<SharePosterActivity> create(Provider<SharePosterPresenter> presenterProvider) {
        return new SharePosterActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SharePosterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
