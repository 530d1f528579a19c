package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.FilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.binding.FilterDrawerBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FilterDrawerBinder sees the bound view and everything a_2 exposes. build() throws unless
 * appComponent was supplied.
 */
@com.jess.arms.b.c.b_2
@Component(modules = {FilterDrawerBinder.class},dependencies = a_2.class)
public interface FilterDrawerComponent2 {

    void inject(FilterDrawerFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The given View2 goes straight into the graph, so FilterDrawerBinder can depend on it
         * without providing it.
         */
        @BindsInstance
        Builder view(FilterDrawerContract.View2 view);

        Builder appComponent(a_2 appComponent);
        FilterDrawerComponent2 build();
    }
}
