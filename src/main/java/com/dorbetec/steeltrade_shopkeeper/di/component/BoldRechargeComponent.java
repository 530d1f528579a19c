/*
 * Declares the activity-scoped injector for BoldRechargeActivity, needing an AppComponent and a
 * bound BoldRechargeContract.View2, with no modules of its own.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldRechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldRechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of BoldRechargeActivity; BoldRechargeComponent2 is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BoldRechargeComponent {
    void inject(BoldRechargeActivity boldRechargeActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view for injection; Dagger rejects null here and fails build when it is
         * unset.
         */
        @BindsInstance
        Builder setView(BoldRechargeContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BoldRechargeComponent build();
    }
}
