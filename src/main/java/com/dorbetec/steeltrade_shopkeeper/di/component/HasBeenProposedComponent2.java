/*
 * Declares the Dagger graph that injects HasBeenProposedFragment. The generated component takes
 * its services from the app component and a BenefitsContract4.BenefitsView bound at build time,
 * and both builder setters must be called before build.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract4;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.HasBeenProposedFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of HasBeenProposedFragment; HasBeenProposedComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HasBeenProposedComponent2 {
    void inject(HasBeenProposedFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(BenefitsContract4.BenefitsView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        HasBeenProposedComponent2 build();
    }
}
