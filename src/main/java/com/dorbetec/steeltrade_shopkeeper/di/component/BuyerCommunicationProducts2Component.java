/*
 * Declares the fragment-scoped Dagger component that injects BuyerCommunicationProducts2Fragment,
 * taking bindings from BuyerCommunicationProducts2Binder and from what AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.MyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.binding.BuyerCommunicationProducts2Binder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.BuyerCommunicationProducts2Fragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = BuyerCommunicationProducts2Binder.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BuyerCommunicationProducts2Component {
    void inject(BuyerCommunicationProducts2Fragment fragment);

    @Component.Builder
    interface Builder{

        /**
         * Makes the given view injectable wherever the graph asks for
         * MyResourceContract.MyResourceView.
         */
        @BindsInstance
        Builder setContract(MyResourceContract.MyResourceView contract);

        /**
         * Required because AppComponent is a declared dependency, so build fails without it.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BuyerCommunicationProducts2Component build();
    }

}
