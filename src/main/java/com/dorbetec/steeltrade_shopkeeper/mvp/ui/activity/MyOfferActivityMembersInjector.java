/*
 * Supplies a MyOfferActivity with a MyOfferPresenter. A Provider is captured at construction and
 * queried in injectMembers, and the result goes to BaseActivity_MembersInjector.injectMPresenter
 * together with the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyOfferPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOfferActivityMembersInjector implements MembersInjector<MyOfferActivity> {
    private final Provider<MyOfferPresenter> presenterProvider;

    public MyOfferActivityMembersInjector(Provider<MyOfferPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyOfferActivity> create(Provider<MyOfferPresenter> presenterProvider) {
        return new MyOfferActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyOfferActivity instance) {
        // The presenter is the only member this injector sets.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
