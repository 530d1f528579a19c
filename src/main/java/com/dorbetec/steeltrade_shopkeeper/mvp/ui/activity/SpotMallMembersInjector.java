package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SpotMallPresenter;
import com.jess.arms.base.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SpotMallActivity. It keeps the provider until injection time.
 */
public final class SpotMallMembersInjector implements MembersInjector<SpotMallActivity> {
    private final Provider<SpotMallPresenter> presenterProvider;

    public SpotMallMembersInjector(Provider<SpotMallPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SpotMallActivity> create(
            Provider<SpotMallPresenter> presenterProvider) {
        return new SpotMallMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SpotMallActivity instance) {
        // Calls get() once per injectMembers call and passes the result to b_2.a with the
        // activity.
        b_2.a(instance, presenterProvider.get());
    }
}
