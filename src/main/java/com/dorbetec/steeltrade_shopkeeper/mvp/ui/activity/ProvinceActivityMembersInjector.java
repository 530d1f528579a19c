/*
 * Gives a ProvinceActivity its ProvincePresenter. The injector holds a Provider and, each time
 * injectMembers runs, fetches a presenter and forwards it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceActivityMembersInjector implements MembersInjector<ProvinceActivity> {
    private final Provider<ProvincePresenter> presenterProvider;

    public ProvinceActivityMembersInjector(Provider<ProvincePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory; it is equivalent to the public constructor with the same Provider.
     */
    public static MembersInjector<ProvinceActivity> create(Provider<ProvincePresenter> presenterProvider) {
        return new ProvinceActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProvinceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
