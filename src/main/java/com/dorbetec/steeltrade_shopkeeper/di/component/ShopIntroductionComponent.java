/*
 * Declares the activity-scoped injector for ShopIntroductionActivity; ShopIntroductionModule's
 * bindings, the app-wide AppComponent and a ShopIntroductionContract.View2 from the builder
 * together form the graph that inject draws on.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.ShopIntroductionModule;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopIntroductionActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShopIntroductionActivity; DaggerShopIntroductionComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ShopIntroductionModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShopIntroductionComponent {
    void inject(ShopIntroductionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This method binds the view instance, not the module; the builder has no method that
         * takes ShopIntroductionModule.
         */
        @BindsInstance
        Builder shopIntroductionModule(ShopIntroductionContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShopIntroductionComponent build();
    }
}
