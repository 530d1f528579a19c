/*
 * Declares the activity-scoped Dagger graph for CustomerAnalysisActivity. It combines bindings
 * from CustomerAnalysisModule, the app component and a StatisticsContract.View2 bound through the
 * builder, and inject fills the activity's injectable members.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.CustomerAnalysisModule;
import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CustomerAnalysisActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of CustomerAnalysisActivity; DaggerCustomerAnalysisComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = CustomerAnalysisModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CustomerAnalysisComponent {
    void inject(CustomerAnalysisActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * The view becomes a graph binding. Unlike the app component setter it is bound directly,
         * and build() throws if it is missing.
         */
        @BindsInstance
        Builder view(StatisticsContract.View2 view);

        CustomerAnalysisComponent build();
    }
}
