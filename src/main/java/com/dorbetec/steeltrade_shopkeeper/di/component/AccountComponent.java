/*
 * Declares an activity-scoped Dagger component that injects AccountActivity from AccountModule
 * bindings, a StubContract.View2 handed to the builder, and services exposed by the app-wide
 * AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.AccountModule;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AccountActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.StubContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 账户页面组件
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = AccountModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface AccountComponent {
    /**
     * Fills AccountActivity's injected members; scoped bindings are shared only within one built
     * component.
     */
    void inject(AccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * 将StubContract.View2的实例绑定到组件中
         */
        @BindsInstance
        Builder setView(StubContract.View2 view);

        /**
         * Required: the builder Dagger creates throws IllegalStateException from build if this or
         * setView was never called.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        AccountComponent build();
    }
}
