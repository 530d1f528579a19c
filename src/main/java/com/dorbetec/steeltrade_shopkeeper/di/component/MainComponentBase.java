/*
 * Declares the Dagger graph for MainActivity, drawing on the app component's services and a
 * HomeContract.HomeView bound through the builder. Its activity-scoped bindings are shared within
 * one built component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.HomeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of MainActivity; MainComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MainComponentBase {
    void inject(MainActivity mainActivity);

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build, together with appComponent.
         */
        @BindsInstance
        Builder module(HomeContract.HomeView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MainComponentBase build();
    }
}
