/*
 * Declares the activity-scoped Dagger graph that injects OpenShopActivity, combining
 * OpenShopModule's bindings with those of the AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.OpenShopModule;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of OpenShopActivity; OpenShopComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = OpenShopModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface OpenShopComponent {
    void inject(OpenShopActivity activity);

    @Component.Builder
    interface OpenShopComponentBuilder {
        /**
         * The view passed here becomes injectable as OpenShopView for OpenShopModule and the
         * presenter; build() fails if it or the AppComponent was never set.
         */
        @BindsInstance
        OpenShopComponentBuilder setModule(OpenShopContract2.OpenShopView view);

        OpenShopComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        OpenShopComponent build();
    }
}
