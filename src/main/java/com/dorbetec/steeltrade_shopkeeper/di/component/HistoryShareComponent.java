/*
 * Declares the Dagger graph for HistoryShareActivity, built from HistoryShareModule, the app
 * component's exposed services and a ClearProductContract.View2 bound through the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.HistoryShareModule;
import com.dorbetec.steeltrade_shopkeeper.contract.ClearProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HistoryShareActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of HistoryShareActivity; DaggerHistoryShareComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = HistoryShareModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HistoryShareComponent {
    void inject(HistoryShareActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * historyShareModule takes the view, not a module. The instance is bound as given, and
         * both it and appComponent are required before build.
         */
        @BindsInstance
        Builder historyShareModule(ClearProductContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HistoryShareComponent build();
    }
}
