package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SplashPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into a SplashActivity. The Provider is stored at construction and first used in
 * injectMembers, which takes one presenter from it and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter, so the activity must be injected before it uses
 * its presenter.
 */
public final class SplashMembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Queried on every injection; this injector keeps no presenter itself.
     */
    private final Provider<SplashPresenter> presenterProvider;

    public SplashMembersInjector(Provider<SplashPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor; the provider is not called here.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<SplashPresenter> presenterProvider) {
        return new SplashMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Calls get() once per injectMembers call and passes the result to BaseActivity_MembersInjector.injectMPresenter with the
        // activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
