/*
 * Declares the fragment-scoped Dagger component that injects ExpenditureBudgetFragment, with
 * bindings from ExpenditureBudgetBinder and from the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract3;
import com.dorbetec.steeltrade_shopkeeper.binding.ExpenditureBudgetBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ExpenditureBudgetFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = ExpenditureBudgetBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ExpenditureBudgetComponent2 {

    void inject(ExpenditureBudgetFragment fragment);

    @Component.Builder
    interface Builder{

        /**
         * Binds the given instance as MarketingAccountContract3.View2 for the graph to inject.
         */
        @BindsInstance
        Builder setContract(MarketingAccountContract3.View2 contract);

        /**
         * The AppComponent dependency must be set before build.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ExpenditureBudgetComponent2 build();
    }

}
