package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SpotMallPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into a SpotMallActivity. The Provider is only stored when this injector is
 * built, and each injectMembers call gets one presenter from it and stores it in the activity via
 * BaseActivity_MembersInjector.injectMPresenter, which must happen before the activity reads its
 * presenter.
 */
public final class SpotMallMembersInjector implements MembersInjector<SpotMallActivity> {
    /**
     * Queried again on each injectMembers call, not held as a single presenter.
     */
    private final Provider<SpotMallPresenter> presenterProvider;

    public SpotMallMembersInjector(Provider<SpotMallPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor; it leaves the provider uncalled.
     */
    public static MembersInjector<SpotMallActivity> create(
            Provider<SpotMallPresenter> presenterProvider) {
        return new SpotMallMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SpotMallActivity instance) {
        // Calls get() once per injectMembers call and passes the result to BaseActivity_MembersInjector.injectMPresenter with the
        // activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
