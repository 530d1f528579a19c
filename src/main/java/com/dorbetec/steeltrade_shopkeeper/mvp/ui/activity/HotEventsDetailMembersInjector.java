package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsDetailPresenter;
import com.jess.arms.base.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HotEventsDetailActivity. It stores the provider so the presenter is
 * obtained lazily at injection.
 */
public final class HotEventsDetailMembersInjector implements MembersInjector<HotEventsDetailActivity> {
    private final Provider<HotEventsDetailPresenter> presenterProvider;

    public HotEventsDetailMembersInjector(Provider<HotEventsDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HotEventsDetailActivity> create(
            Provider<HotEventsDetailPresenter> presenterProvider) {
        return new HotEventsDetailMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HotEventsDetailActivity instance) {
        // Calls get() once per injectMembers call and passes the presenter and the activity to
        // b_2.a.
        b_2.a(instance, presenterProvider.get());
    }
}
