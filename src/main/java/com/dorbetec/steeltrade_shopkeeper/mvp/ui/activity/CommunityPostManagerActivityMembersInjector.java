/*
 * Gives a CommunityPostManagerActivity its CommunityPostManagerPresenter. The Provider passed to
 * create is kept, and each injectMembers call fetches a presenter from it and passes both to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityPostManagerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPostManagerActivityMembersInjector implements MembersInjector<CommunityPostManagerActivity> {
    /**
     * Kept unchanged for the injector's lifetime; whether successive get calls return the same
     * presenter depends on how this Provider is bound.
     */
    private final Provider<CommunityPostManagerPresenter> presenterProvider;

    public CommunityPostManagerActivityMembersInjector(Provider<CommunityPostManagerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommunityPostManagerActivity> create(Provider<CommunityPostManagerPresenter> presenterProvider) {
        return new CommunityPostManagerActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommunityPostManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
