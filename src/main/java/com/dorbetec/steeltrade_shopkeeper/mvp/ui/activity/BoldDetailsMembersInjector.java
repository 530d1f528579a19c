package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldDetailsPresenter;
import com.jess.arms.base.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BoldDetailsActivity. The presenter is requested from the provider
 * only when injectMembers runs.
 */
public final class BoldDetailsMembersInjector implements MembersInjector<BoldDetailsActivity> {
    private final Provider<BoldDetailsPresenter> presenterProvider;

    public BoldDetailsMembersInjector(Provider<BoldDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BoldDetailsActivity> create(
            Provider<BoldDetailsPresenter> presenterProvider) {
        return new BoldDetailsMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BoldDetailsActivity instance) {
        // Calls get() once per injection and passes that presenter and the activity to b_2.a.
        b_2.a(instance, presenterProvider.get());
    }
}
