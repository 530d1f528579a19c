/*
 * Declares a fragment-scoped Dagger component on top of the app component. Its builder binds the
 * order-browse view and the app component, and inject fills the fragment's members from the
 * resulting graph.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderBrowseContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToBePaidFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ToBePaidFragment; DaggerToBePaidComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ToBePaidComponent {
    void inject(ToBePaidFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required: build() throws if this view is unset.
         */
        @BindsInstance
        Builder setModule(OrderBrowseContract.OrderBrowseView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ToBePaidComponent build();
    }
}
