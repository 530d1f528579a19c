/*
 * Declares a fragment-scoped Dagger graph that injects a SteelMarketListStockAddrFragment from
 * SteelMarketListStockAddrBinder and AppComponent, taking the fragment's DataFromNetContract.View2
 * through the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.dorbetec.steeltrade_shopkeeper.binding.SteelMarketListStockAddrBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketListStockAddrFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * SteelMarketListStockAddrBinder gets both AppComponent and the bound view. If either is missing when
 * build() is called, it throws.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = AppComponent.class, modules = SteelMarketListStockAddrBinder.class)
public interface SteelMarketListStockAddrComponent {

    void inject(SteelMarketListStockAddrFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view becomes a binding of the graph itself, so providers in
         * SteelMarketListStockAddrBinder can receive it as DataFromNetContract.View2 without a
         * module method creating it.
         */
        @BindsInstance
        Builder view(DataFromNetContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        SteelMarketListStockAddrComponent build();
    }

}
