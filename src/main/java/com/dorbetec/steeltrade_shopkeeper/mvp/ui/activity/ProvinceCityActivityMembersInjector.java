/*
 * Wires a ProvinceCityPresenter into a ProvinceCityActivity for Dagger. The Provider stored at
 * construction is queried only in injectMembers, which hands the presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvinceCityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceCityActivityMembersInjector implements MembersInjector<ProvinceCityActivity> {
    private final Provider<ProvinceCityPresenter> presenterProvider;

    public ProvinceCityActivityMembersInjector(Provider<ProvinceCityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProvinceCityActivity> create(Provider<ProvinceCityPresenter> presenterProvider) {
        return new ProvinceCityActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProvinceCityActivity instance) {
        // Because the presenter is fetched here and not in the constructor, the injector can be
        // created before any presenter is requested.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
