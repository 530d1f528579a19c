/*
 * Declares the activity-scoped Dagger graph that injects OpenShopFirstActivity, combining
 * OpenShopFirstModule's bindings with the AppComponent's.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.OpenShopFirstModule;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopFirstContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopFirstActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of OpenShopFirstActivity; DaggerOpenShopFirstComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = OpenShopFirstModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface OpenShopFirstComponent {
    void inject(OpenShopFirstActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph as OpenShopFirstContract.View2; Dagger's generated
         * build() fails if it or appComponent was not supplied.
         */
        @BindsInstance
        Builder openShopFirstModule(OpenShopFirstContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        OpenShopFirstComponent build();
    }
}
