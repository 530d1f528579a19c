/*
 * Gives a PublishNewPostsTagsActivity its PublishNewPostsTagsPresenter for Dagger. The constructor
 * keeps a Provider, and injectMembers fetches a presenter from it and delegates the assignment to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PublishNewPostsTagsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishNewPostsTagsActivityMembersInjector implements MembersInjector<PublishNewPostsTagsActivity> {
    private final Provider<PublishNewPostsTagsPresenter> presenterProvider;

    public PublishNewPostsTagsActivityMembersInjector(Provider<PublishNewPostsTagsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Returns a new injector typed as MembersInjector; it has the same effect as the public
     * constructor.
     */
    public static MembersInjector<PublishNewPostsTagsActivity> create(Provider<PublishNewPostsTagsPresenter> presenterProvider) {
        return new PublishNewPostsTagsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PublishNewPostsTagsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
