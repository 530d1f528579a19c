/*
 * Declares the activity-scoped injection graph for RechargeResultActivity, which takes its
 * app-wide services from the app component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeResultActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of RechargeResultActivity; DaggerRechargeResultComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RechargeResultComponent {
    void inject(RechargeResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given VoidContract3.VoidView into the graph, where injected types can request
         * it. Both it and the app component must be given before build, or build fails.
         */
        @BindsInstance
        Builder setModule(VoidContract3.VoidView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RechargeResultComponent build();
    }
}
