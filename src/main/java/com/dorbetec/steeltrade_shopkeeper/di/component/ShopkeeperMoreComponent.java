/*
 * Declares an activity-scoped Dagger component built on the app component. The builder receives a
 * view and the app component, build() returns the component, and inject performs member injection
 * on the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopkeeperMoreActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShopkeeperMoreActivity; DaggerShopkeeperMoreComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShopkeeperMoreComponent {
    void inject(ShopkeeperMoreActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required: build() throws if this view was never set.
         */
        @BindsInstance
        Builder setModule(NoopContract2.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShopkeeperMoreComponent build();
    }
}
