/*
 * Feeds a ConversationPresenter into a ConversationActivity through Dagger's MembersInjector
 * interface. create wraps the Provider, and injectMembers performs the single injection step
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ConversationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivityMembersInjector implements MembersInjector<ConversationActivity> {
    private final Provider<ConversationPresenter> presenterProvider;

    public ConversationActivityMembersInjector(Provider<ConversationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConversationActivity> create(Provider<ConversationPresenter> presenterProvider) {
        return new ConversationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConversationActivity instance) {
        // Provider.get is called here, at injection time, so no presenter is requested until an
        // activity is actually injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
