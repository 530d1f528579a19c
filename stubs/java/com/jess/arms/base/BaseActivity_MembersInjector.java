// Stand-in for MVPArms (me.jessyan:arms, not served): the Dagger members-injector of BaseActivity's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
