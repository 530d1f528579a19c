/*
 * Declares the FragmentScope Dagger graph that injects ToBeConfirmedFragment, so scoped bindings
 * are shared within one built component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderConfirmContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ToBeConfirmedBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToBeConfirmedFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ToBeConfirmedFragment. It carries b_2 rather than the AppComponent used by the activity
 * components shown here.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = {ToBeConfirmedBinder.class},
        dependencies = {AppComponent.class})
public interface ToBeConfirmedComponent2 {
    // Fills the fragment's injected members from this graph.
    void inject(ToBeConfirmedFragment toBeConfirmedFragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view as OrderConfirmView; null is rejected.
         */
        @BindsInstance
        Builder setModule(OrderConfirmContract.OrderConfirmView module);

        /**
         * Declared as a dependency, so AppComponent's accessor methods feed bindings such as the
         * app-level services.
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either setter was skipped before this call.
         */
        ToBeConfirmedComponent2 build();
    }
}
