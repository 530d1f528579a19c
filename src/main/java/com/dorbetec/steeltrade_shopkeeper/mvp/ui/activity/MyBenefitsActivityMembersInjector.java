/*
 * Gives a MyBenefitsActivity its MyBenefitsPresenter for Dagger. injectMembers takes a presenter
 * from the stored Provider and delegates the assignment to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyBenefitsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBenefitsActivityMembersInjector implements MembersInjector<MyBenefitsActivity> {
    /**
     * This field is read only inside injectMembers, so the Provider must be ready by the time an
     * activity is injected, not when the injector is built.
     */
    private final Provider<MyBenefitsPresenter> presenterProvider;

    public MyBenefitsActivityMembersInjector(Provider<MyBenefitsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyBenefitsActivity> create(Provider<MyBenefitsPresenter> presenterProvider) {
        return new MyBenefitsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyBenefitsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
