/*
 * Declares a fragment-scoped Dagger component that depends on the app component. Callers set the
 * category view and the app component on the builder, call build(), then inject the fragment with
 * bindings from that graph.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketCategoryFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of SteelMarketCategoryFragment; SteelMarketCategoryComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SteelMarketCategoryFragmentComponent {
    void inject(SteelMarketCategoryFragment steelMarketCategoryFragment);

    @Component.Builder
    interface Builder {
        /**
         * A bound instance that must be non-null and must be set before build().
         */
        @BindsInstance
        Builder setModule(CategoryContract2.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        SteelMarketCategoryFragmentComponent build();
    }
}
