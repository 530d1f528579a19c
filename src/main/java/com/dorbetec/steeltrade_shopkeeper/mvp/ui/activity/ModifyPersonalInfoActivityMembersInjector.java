/*
 * Wires a ModifyPersonalInfoPresenter into a ModifyPersonalInfoActivity. The Provider handed to
 * create is kept in a final field, and injectMembers asks it for a presenter and passes that, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPersonalInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPersonalInfoActivityMembersInjector implements MembersInjector<ModifyPersonalInfoActivity> {
    private final Provider<ModifyPersonalInfoPresenter> presenterProvider;

    public ModifyPersonalInfoActivityMembersInjector(Provider<ModifyPersonalInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ModifyPersonalInfoActivity> create(Provider<ModifyPersonalInfoPresenter> presenterProvider) {
        return new ModifyPersonalInfoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPersonalInfoActivity instance) {
        // There is one get call per injection, so repeated injections of the same activity request
        // the presenter again.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
