/*
 * Injects a WarehouseAddressPresenter into a WarehouseAddressActivity. create wraps a Provider,
 * and injectMembers obtains a presenter from it and hands it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WarehouseAddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseAddressActivityMembersInjector implements MembersInjector<WarehouseAddressActivity> {
    private final Provider<WarehouseAddressPresenter> presenterProvider;

    public WarehouseAddressActivityMembersInjector(Provider<WarehouseAddressPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WarehouseAddressActivity> create(Provider<WarehouseAddressPresenter> presenterProvider) {
        return new WarehouseAddressActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WarehouseAddressActivity instance) {
        // The presenter is requested here, at injection time, so constructing the injector
        // requests nothing from the Provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
