/*
 * Puts a presenter into a BoldDetailsActivity. The Provider given at construction is stored
 * unused, and each injectMembers call takes one presenter from it and stores it in the activity
 * through BaseActivity_MembersInjector.injectMPresenter, so the activity must be injected before
 * any code reads its presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoldDetailsMembersInjector implements MembersInjector<BoldDetailsActivity> {
    /**
     * Kept instead of a presenter so that get() is called again on every injection, not once when
     * this injector is built.
     */
    private final Provider<BoldDetailsPresenter> presenterProvider;

    public BoldDetailsMembersInjector(Provider<BoldDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor; neither one calls the provider, so
     * no presenter is requested until injectMembers runs.
     */
    public static MembersInjector<BoldDetailsActivity> create(
            Provider<BoldDetailsPresenter> presenterProvider) {
        return new BoldDetailsMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BoldDetailsActivity instance) {
        // Calls get() once per injection and passes that presenter and the activity to BaseActivity_MembersInjector.injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
