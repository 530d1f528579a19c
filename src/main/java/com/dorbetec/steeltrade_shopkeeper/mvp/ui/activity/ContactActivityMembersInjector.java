/*
 * Supplies a ContactActivity with a ContactPresenter. The injector keeps a Provider and, on
 * injectMembers, gets a presenter and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ContactPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivityMembersInjector implements MembersInjector<ContactActivity> {
    private final Provider<ContactPresenter> presenterProvider;

    public ContactActivityMembersInjector(Provider<ContactPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ContactActivity> create(Provider<ContactPresenter> presenterProvider) {
        return new ContactActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ContactActivity instance) {
        // One Provider.get call happens per injection, so injecting the same activity twice
        // requests a presenter twice.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
