/*
 * Injects a PriceQuotationPresenter into a PriceQuotationActivity through Dagger's
 * MembersInjector. create wraps a Provider, and injectMembers gets one presenter per call and
 * passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PriceQuotationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceQuotationActivityMembersInjector implements MembersInjector<PriceQuotationActivity> {
    private final Provider<PriceQuotationPresenter> presenterProvider;

    public PriceQuotationActivityMembersInjector(Provider<PriceQuotationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PriceQuotationActivity> create(Provider<PriceQuotationPresenter> presenterProvider) {
        return new PriceQuotationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PriceQuotationActivity instance) {
        // The Provider's binding decides whether two injected activities get the same presenter
        // instance; this class does not.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
