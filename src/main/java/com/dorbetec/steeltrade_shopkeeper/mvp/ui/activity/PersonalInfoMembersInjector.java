package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PersonalInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into a PersonalInfoActivity. The Provider passed in is stored untouched, and
 * each injectMembers call fetches one presenter from it and stores it in the activity via
 * BaseActivity_MembersInjector.injectMPresenter, which has to happen before the activity reads its
 * presenter.
 */
public final class PersonalInfoMembersInjector implements MembersInjector<PersonalInfoActivity> {
    /**
     * Asked again on every injection, so no presenter is held by this injector itself.
     */
    private final Provider<PersonalInfoPresenter> presenterProvider;

    public PersonalInfoMembersInjector(Provider<PersonalInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor; the provider is not called here.
     */
    public static MembersInjector<PersonalInfoActivity> create(
            Provider<PersonalInfoPresenter> presenterProvider) {
        return new PersonalInfoMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PersonalInfoActivity instance) {
        // Calls get() once per injection and passes the result to BaseActivity_MembersInjector.injectMPresenter with the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
