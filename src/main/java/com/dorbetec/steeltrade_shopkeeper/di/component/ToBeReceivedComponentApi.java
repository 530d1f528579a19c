/*
 * Declares a fragment-scoped Dagger component tied to the app component. The builder takes the
 * order-paging view and the app component, build() returns the component, and inject supplies the
 * fragment's dependencies.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToBeReceivedFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ToBeReceivedFragment; ToBeReceivedComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ToBeReceivedComponentApi {
    void inject(ToBeReceivedFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as passed; it is needed before build(), and null is rejected.
         */
        @BindsInstance
        Builder setView(OrderPagingContract.OrderPagingView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ToBeReceivedComponentApi build();
    }
}
