/*
 * Declares an activity-scoped Dagger component that depends on the app component. Its builder
 * takes the view and the app component, and inject fills the activity's injected members from that
 * graph.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopPreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShopPreviewActivity; ShopPreviewComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShopPreviewComponent {
    void inject(ShopPreviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound exactly as passed, and a null argument is rejected at once.
         */
        @BindsInstance
        Builder module(SteelMarketContract2.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShopPreviewComponent build();
    }
}
