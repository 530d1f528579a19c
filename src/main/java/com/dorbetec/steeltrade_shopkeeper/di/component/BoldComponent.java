/*
 * Declares the activity-scoped injector for BoldActivity, fed by an AppComponent and a bound
 * BoldInfoContract.View2.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of BoldActivity; BoldComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BoldComponent {
    void inject(BoldActivity boldActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance; build fails if this or setAppComponent was never called.
         */
        @BindsInstance
        Builder setView(BoldInfoContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BoldComponent build();
    }
}
