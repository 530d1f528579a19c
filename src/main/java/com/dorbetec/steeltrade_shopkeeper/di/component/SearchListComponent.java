/*
 * Declares the fragment-scoped injection graph for SearchListFragment from SearchListModule and
 * the app component's services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.SearchListModule;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SearchListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of SearchListFragment; DaggerSearchListComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = SearchListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SearchListComponent {
    void inject(SearchListFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds the given ProductListContract.View2 into the graph as the view that
         * SearchListModule's bindings and injected types can request. Build fails if it or the app
         * component is missing.
         */
        @BindsInstance
        Builder searchListModule(ProductListContract.View2 view);

        SearchListComponent build();
    }
}
