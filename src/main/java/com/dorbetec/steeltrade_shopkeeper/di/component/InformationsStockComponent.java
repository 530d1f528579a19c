/*
 * Declares the fragment-scoped Dagger component for InformationsStockFragment, whose bindings come
 * from InformationsStockBinder and the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CityPriceContract;
import com.dorbetec.steeltrade_shopkeeper.binding.InformationsStockBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.InformationsStockFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = InformationsStockBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface InformationsStockComponent {

    void inject(InformationsStockFragment informationsStockFragment);

    @Component.Builder
    interface Builder{

        /**
         * Whatever view is passed here is what the graph supplies for CityPriceContract.View2.
         */
        @BindsInstance
        Builder setContract(CityPriceContract.View2 contract);

        /**
         * Needed before build because AppComponent is a component dependency.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        InformationsStockComponent build();
    }

}
