package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into a HotEventsDetailActivity. Construction only stores the Provider, and each
 * injectMembers call asks it for one presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, so the activity must go through injection before
 * it uses its presenter.
 */
public final class HotEventsDetailMembersInjector implements MembersInjector<HotEventsDetailActivity> {
    /**
     * Asked again on every injectMembers call rather than once at construction.
     */
    private final Provider<HotEventsDetailPresenter> presenterProvider;

    public HotEventsDetailMembersInjector(Provider<HotEventsDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory matching the constructor; it stores the provider without calling it, so
     * nothing is built until injection.
     */
    public static MembersInjector<HotEventsDetailActivity> create(
            Provider<HotEventsDetailPresenter> presenterProvider) {
        return new HotEventsDetailMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HotEventsDetailActivity instance) {
        // Calls get() once per injectMembers call and passes the presenter and the activity to
        // BaseActivity_MembersInjector.injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
