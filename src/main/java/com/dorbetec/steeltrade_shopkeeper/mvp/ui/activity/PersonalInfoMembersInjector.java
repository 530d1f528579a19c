package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PersonalInfoPresenter;
import com.jess.arms.base.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PersonalInfoActivity. The presenter is requested from the provider
 * only when injectMembers is called.
 */
public final class PersonalInfoMembersInjector implements MembersInjector<PersonalInfoActivity> {
    private final Provider<PersonalInfoPresenter> presenterProvider;

    public PersonalInfoMembersInjector(Provider<PersonalInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PersonalInfoActivity> create(
            Provider<PersonalInfoPresenter> presenterProvider) {
        return new PersonalInfoMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PersonalInfoActivity instance) {
        // Calls get() once per injection and passes the result to b_2.a with the activity.
        b_2.a(instance, presenterProvider.get());
    }
}
