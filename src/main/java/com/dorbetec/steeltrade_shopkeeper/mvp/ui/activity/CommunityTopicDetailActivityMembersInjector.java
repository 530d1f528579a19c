/*
 * Wires a CommunityTopicDetailPresenter into a CommunityTopicDetailActivity for Dagger. The
 * Provider stored at construction is read only when injectMembers runs, which forwards the fetched
 * presenter to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityTopicDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityTopicDetailActivityMembersInjector implements MembersInjector<CommunityTopicDetailActivity> {
    private final Provider<CommunityTopicDetailPresenter> presenterProvider;

    public CommunityTopicDetailActivityMembersInjector(Provider<CommunityTopicDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that returns the injector typed as MembersInjector; it has the same effect as
     * calling the public constructor with the same Provider.
     */
    public static MembersInjector<CommunityTopicDetailActivity> create(Provider<CommunityTopicDetailPresenter> presenterProvider) {
        return new CommunityTopicDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommunityTopicDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
