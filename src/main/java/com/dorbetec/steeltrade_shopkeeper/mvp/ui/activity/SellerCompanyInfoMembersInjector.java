package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SellerCompanyInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into a SellerCompanyInfoActivity. Construction, whether direct or through
 * create, only stores the Provider, and each injectMembers call requests one presenter from it and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter, so injection must
 * come before the activity relies on its presenter.
 */
public final class SellerCompanyInfoMembersInjector implements MembersInjector<SellerCompanyInfoActivity> {
    /**
     * Queried on every injectMembers call rather than once, so this injector holds no presenter of
     * its own.
     */
    private final Provider<SellerCompanyInfoPresenter> presenterProvider;

    public SellerCompanyInfoMembersInjector(Provider<SellerCompanyInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory matching the constructor; it does not call the provider.
     */
    public static MembersInjector<SellerCompanyInfoActivity> create(
            Provider<SellerCompanyInfoPresenter> presenterProvider) {
        return new SellerCompanyInfoMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SellerCompanyInfoActivity instance) {
        // Calls get() once per injection and hands the result to BaseActivity_MembersInjector.injectMPresenter together with the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
