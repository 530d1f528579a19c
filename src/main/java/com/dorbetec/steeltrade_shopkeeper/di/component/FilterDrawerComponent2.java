/*
 * Declares a fragment-scoped Dagger graph that injects a FilterDrawerFragment, combining
 * FilterDrawerBinder with AppComponent and with the fragment's View2 supplied through the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.FilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.binding.FilterDrawerBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FilterDrawerBinder sees the bound view and everything AppComponent exposes. build() throws unless
 * appComponent was supplied.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = {FilterDrawerBinder.class},dependencies = AppComponent.class)
public interface FilterDrawerComponent2 {

    void inject(FilterDrawerFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given object as FilterDrawerContract.View2 inside the graph, so providers can
         * receive it as a parameter without a module method creating it.
         */
        @BindsInstance
        Builder view(FilterDrawerContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        FilterDrawerComponent2 build();
    }
}
