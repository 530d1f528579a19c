/*
 * Declares the Dagger injector for ProvinceCityActivity, with AppComponent as its source of shared
 * services and one set of activity-scoped objects per component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceCityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ProvinceCityActivity; ProvinceCityComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ProvinceCityComponentBase {
    void inject(ProvinceCityActivity provinceCityActivity);

    @Component.Builder
    interface Builder {
        /**
         * The bound CityView becomes available to injection targets; both it and the AppComponent
         * are required before build.
         */
        @BindsInstance
        Builder module(CityContract2.CityView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ProvinceCityComponentBase build();
    }
}
