/*
 * Declares the activity-scoped injector for ShopInfoActivity, combining the bindings of
 * ShopInfoModule with app-wide services from AppComponent and a ShopHeaderContract2.ShopHeaderView
 * given to the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.ShopInfoModule;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShopInfoActivity; ShopInfoComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ShopInfoModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShopInfoComponent {
    void inject(ShopInfoActivity activity);

    @Component.Builder
    interface ShopInfoComponentBuilder {
        /**
         * setModule binds the supplied view object itself, so ShopInfoModule's bindings can take a
         * ShopHeaderView without a provider of their own.
         */
        @BindsInstance
        ShopInfoComponentBuilder setModule(ShopHeaderContract2.ShopHeaderView view);

        ShopInfoComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShopInfoComponent build();
    }
}
