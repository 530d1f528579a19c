/*
 * Declares an activity-scoped Dagger component that injects RechargeActivity from RechargeBinder
 * bindings, a RechargeContract.RechargeView handed to the builder, and AppComponent services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.RechargeBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.RechargeContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 充值页面组件
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = RechargeBinder.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface RechargeComponent {
    /**
     * Fills RechargeActivity's injected fields; scoped bindings live as long as this built
     * component.
     */
    void inject(RechargeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * 将RechargeContract.RechargeView的实例绑定到组件中
         */
        @BindsInstance
        Builder setView(RechargeContract.RechargeView view);

        /**
         * Required with setView; Dagger's builder throws IllegalStateException from build when
         * either call is skipped.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RechargeComponent build();
    }
}
