/*
 * Declares the Dagger graph for CashierActivity. The caller gives it the app component and a
 * certification view, and build() returns a component whose inject fills the activity's injectable
 * members.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CashierActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of CashierActivity; CashierComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CashierComponentContract {
    void inject(CashierActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding in the graph under the setter name setModule, and
         * build() throws if it was never supplied.
         */
        @BindsInstance
        Builder setModule(CertificationContract.CertificationView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        CashierComponentContract build();
    }
}
