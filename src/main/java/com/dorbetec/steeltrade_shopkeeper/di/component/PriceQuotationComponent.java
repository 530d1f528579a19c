/*
 * Declares an activity-scoped Dagger graph that injects a PriceQuotationActivity from
 * PriceQuotationBinder and AppComponent, with the activity's EmptyContractG.View2 handed in
 * through the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractG;
import com.dorbetec.steeltrade_shopkeeper.binding.PriceQuotationBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PriceQuotationActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * PriceQuotationBinder is combined with AppComponent. Leaving out appComponent or the view makes build()
 * throw.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = AppComponent.class, modules = PriceQuotationBinder.class)
public interface PriceQuotationComponent {

    void inject(PriceQuotationActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view becomes a binding of the graph, so providers in PriceQuotationBinder can take
         * it as an EmptyContractG.View2 parameter.
         */
        @BindsInstance
        Builder view(EmptyContractG.View2 view);

        Builder appComponent(AppComponent appComponent);

        PriceQuotationComponent build();
    }

}
