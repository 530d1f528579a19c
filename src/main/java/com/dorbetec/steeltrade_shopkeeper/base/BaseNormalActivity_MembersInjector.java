package com.dorbetec.steeltrade_shopkeeper.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Delegates to the static BaseActivity_MembersInjector.injectMPresenter call, passing a presenter taken from the provider each time; the
 * injector holds nothing but that provider.
 */
public final class BaseNormalActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseNormalActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseNormalActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseNormalActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseNormalActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseNormalActivity<P> instance) {
    // Whether activities share one presenter depends on how the provider was built, because get()
    // runs on every injection.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
