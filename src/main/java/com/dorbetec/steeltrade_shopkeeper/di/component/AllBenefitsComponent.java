/*
 * Declares the fragment-scoped injector for AllBenefitsFragment, built from an AppComponent and a
 * BenefitsContract.View2, with AllBenefitsModule contributing bindings alongside those the
 * AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.AllBenefitsModule;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.AllBenefitsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of AllBenefitsFragment; DaggerAllBenefitsComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = AllBenefitsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AllBenefitsComponent {
    void inject(AllBenefitsFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds this exact view for injection; Dagger rejects a null argument and fails build if
         * this is never called.
         */
        @BindsInstance
        Builder view(BenefitsContract.View2 view);

        AllBenefitsComponent build();
    }
}
