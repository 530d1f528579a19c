/*
 * Declares a fragment-scoped Dagger component over the app component. Its builder takes the
 * product-by-category view and the app component before build(), and inject then fills the
 * fragment's injected members.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductByCateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketProductFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of SteelMarketProductFragment; DaggerSteelMarketProductComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SteelMarketProductComponent {
    void inject(SteelMarketProductFragment steelMarketProductFragment);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a binding in this graph, and build() throws if it was not set.
         */
        @BindsInstance
        Builder view(ProductByCateContract.ProductByCateView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        SteelMarketProductComponent build();
    }
}
