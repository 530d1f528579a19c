/*
 * Supplies a ProvincialCapitalActivity with a ProvincialCapitalPresenter. create wraps a Provider
 * in this injector, and injectMembers obtains a presenter from it and passes both objects to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincialCapitalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvincialCapitalActivityMembersInjector implements MembersInjector<ProvincialCapitalActivity> {
    /**
     * Final and assigned once in the constructor, so the injector's one source of presenters never
     * changes.
     */
    private final Provider<ProvincialCapitalPresenter> presenterProvider;

    public ProvincialCapitalActivityMembersInjector(Provider<ProvincialCapitalPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProvincialCapitalActivity> create(Provider<ProvincialCapitalPresenter> presenterProvider) {
        return new ProvincialCapitalActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProvincialCapitalActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
