/*
 * Declares a fragment-scoped Dagger component for CancelledFragment that depends on the app
 * component and takes its bindings from CancelledBinder. Callers set the view and the app
 * component, then build and inject.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.CancelledBinder;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CancelledFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = CancelledBinder.class)
public interface CancelledFragmentComponent {

    void inject(CancelledFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes part of the graph, so bindings in CancelledBinder can ask for
         * OrderListContract2.OrderListView.
         */
        @BindsInstance
        Builder module(OrderListContract2.OrderListView view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        CancelledFragmentComponent build();
    }
}
