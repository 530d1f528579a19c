/*
 * Gives BaseNormalFragment its presenter through the fragment-side injector. The instance comes
 * from the provider given to create() or the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Mirrors the activity injector but hands the presenter to BaseFragment_MembersInjector.injectMPresenter rather than BaseActivity_MembersInjector.injectMPresenter.
 */
public final class BaseNormalFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseNormalFragment<P>> {
    /**
     * The only state the injector holds. Whether each injection gets a new presenter or a shared
     * one depends on how this provider was built.
     */
    private final Provider<P> presenterProvider;

    public BaseNormalFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that wraps the provider. It is equivalent to calling the constructor
     * directly.
     */
    public static <P extends IPresenter> MembersInjector<BaseNormalFragment<P>> create(
            Provider<P> presenterProvider) {
        return new BaseNormalFragment_MembersInjector<P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseNormalFragment<P> instance) {
        // Calls get() once per injectMembers call. Injecting two fragments with one injector
        // therefore asks the provider twice.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
