/*
 * Activity-scoped Dagger component that injects HotEventsDetailActivity from HotEventsDetailModule
 * plus AppComponent services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.HotEventsDetailModule;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopCertificationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HotEventsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = HotEventsDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HotEventsDetailComponent {
    void inject(HotEventsDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance becomes the graph's ShopCertificationContract.View2 binding, so
         * providers needing it get this exact object; it and the AppComponent must be set before
         * build().
         */
        @BindsInstance
        Builder view(ShopCertificationContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HotEventsDetailComponent build();
    }
}
