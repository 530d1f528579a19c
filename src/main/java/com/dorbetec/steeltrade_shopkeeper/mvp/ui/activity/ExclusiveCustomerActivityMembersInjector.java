/*
 * Supplies an ExclusiveCustomerActivity with an ExclusiveCustomerPresenter under Dagger's
 * MembersInjector interface. It holds the Provider from construction and consults it only when
 * injectMembers is called, passing the result to the base-activity helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ExclusiveCustomerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExclusiveCustomerActivityMembersInjector implements MembersInjector<ExclusiveCustomerActivity> {
    private final Provider<ExclusiveCustomerPresenter> presenterProvider;

    public ExclusiveCustomerActivityMembersInjector(Provider<ExclusiveCustomerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Builds the same injector as the constructor, typed as the interface so callers depend only
     * on MembersInjector.
     */
    public static MembersInjector<ExclusiveCustomerActivity> create(Provider<ExclusiveCustomerPresenter> presenterProvider) {
        return new ExclusiveCustomerActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExclusiveCustomerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
