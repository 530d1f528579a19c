/*
 * Declares the fragment-scoped injection graph for SelectionMarketSortFragment. It lists no
 * modules, so its bindings come from the app component and the bound view.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SelectionMarketSortFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of SelectionMarketSortFragment; SelectionMarketSortComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelectionMarketSortComponent {
    void inject(SelectionMarketSortFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given SellerProductContract.View2 into the graph. It must be set, along with
         * the app component, before build.
         */
        @BindsInstance
        Builder module(SellerProductContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        SelectionMarketSortComponent build();
    }
}
