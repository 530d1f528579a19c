/*
 * Activity-scoped Dagger component that injects BenefitsInfoActivity from BenefitsInfoBinder
 * bindings plus the services AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.BenefitsInfoBinder;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractB;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BenefitsInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = BenefitsInfoBinder.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BenefitsInfoComponent {
    void inject(BenefitsInfoActivity benefitsInfoActivity);
    @Component.Builder
    interface Builder {
        /**
         * Makes the given view the graph's EmptyContractB.View2 binding, so bindings that need it
         * receive this object; both setters must run before build().
         */
        @BindsInstance
        BenefitsInfoComponent.Builder view(EmptyContractB.View2 view);

        BenefitsInfoComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BenefitsInfoComponent build();
    }
}
