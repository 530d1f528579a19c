/*
 * Injects a PublishNewPostsPresenter into a PublishNewPostsActivity through Dagger's
 * MembersInjector. The stored Provider is queried in injectMembers, and the presenter is passed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PublishNewPostsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishNewPostsActivityMembersInjector implements MembersInjector<PublishNewPostsActivity> {
    private final Provider<PublishNewPostsPresenter> presenterProvider;

    public PublishNewPostsActivityMembersInjector(Provider<PublishNewPostsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PublishNewPostsActivity> create(Provider<PublishNewPostsPresenter> presenterProvider) {
        return new PublishNewPostsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PublishNewPostsActivity instance) {
        // Each call asks the Provider again, so injecting the same activity twice requests a
        // presenter twice.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
