/*
 * Supplies a WebViewActivity with a WebViewPresenter. The injector keeps a Provider and, in
 * injectMembers, gets a presenter and passes it to BaseActivity_MembersInjector.injectMPresenter
 * along with the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WebViewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
    private final Provider<WebViewPresenter> presenterProvider;

    public WebViewActivityMembersInjector(Provider<WebViewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebViewActivity> create(Provider<WebViewPresenter> presenterProvider) {
        return new WebViewActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // The presenter is the only member this injector sets on the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
