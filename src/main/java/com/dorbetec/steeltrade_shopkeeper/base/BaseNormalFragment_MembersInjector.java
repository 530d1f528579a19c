package com.dorbetec.steeltrade_shopkeeper.base;

import com.jess.arms.base.d_2;
import com.jess.arms.mvp.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Mirrors the activity injector but hands the presenter to d_2.a rather than b_2.a.
 */
public final class BaseNormalFragment_MembersInjector<P extends b_2> implements MembersInjector<BaseNormalFragment<P>> {
    private final Provider<P> presenterProvider;

    public BaseNormalFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends b_2> MembersInjector<BaseNormalFragment<P>> create(
            Provider<P> presenterProvider) {
        return new BaseNormalFragment_MembersInjector<P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseNormalFragment<P> instance) {
        // get() runs on every injection, so the provider's own scoping decides whether fragments
        // share one presenter.
        d_2.a(instance, presenterProvider.get());
    }
}
