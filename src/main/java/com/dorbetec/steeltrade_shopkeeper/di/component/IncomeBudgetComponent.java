/*
 * Declares the fragment-scoped Dagger graph for IncomeBudgetFragment. It combines
 * IncomeBudgetModule, the app component's services and a MarketingAccountContract2.View2 supplied
 * to the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.IncomeBudgetModule;
import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.IncomeBudgetFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of IncomeBudgetFragment; IncomeBudgetComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = IncomeBudgetModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface IncomeBudgetComponent {
    void inject(IncomeBudgetFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * module binds the given view instance into the graph, and build needs it and the app
         * component set first.
         */
        @BindsInstance
        Builder module(MarketingAccountContract2.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        IncomeBudgetComponent build();
    }
}
