/*
 * Wires a ShareEReportPresenter into a ShareEReportActivity through Dagger's MembersInjector.
 * injectMembers reads the stored Provider and forwards the presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEReportPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEReportActivityMembersInjector implements MembersInjector<ShareEReportActivity> {
    /**
     * This is the injector's only state; it is fixed at construction and read on every injection.
     */
    private final Provider<ShareEReportPresenter> presenterProvider;

    public ShareEReportActivityMembersInjector(Provider<ShareEReportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareEReportActivity> create(Provider<ShareEReportPresenter> presenterProvider) {
        return new ShareEReportActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareEReportActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
