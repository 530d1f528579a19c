/*
 * Injects a CustomerAnalysisPresenter into a CustomerAnalysisActivity. The constructor stores a
 * Provider, and injectMembers obtains a presenter from it and delegates the assignment to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CustomerAnalysisPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerAnalysisActivityMembersInjector implements MembersInjector<CustomerAnalysisActivity> {
    /**
     * This is the only state; it is final and set once, so one injector always draws from the same
     * Provider.
     */
    private final Provider<CustomerAnalysisPresenter> presenterProvider;

    public CustomerAnalysisActivityMembersInjector(Provider<CustomerAnalysisPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CustomerAnalysisActivity> create(Provider<CustomerAnalysisPresenter> presenterProvider) {
        return new CustomerAnalysisActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CustomerAnalysisActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
