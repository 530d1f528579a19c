/*
 * Activity-scoped Dagger component that injects ShopMainProductsActivity from
 * ShopMainProductsModule bindings and AppComponent services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.ShopMainProductsModule;
import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopMainProductsActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ShopMainProductsModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShopMainProductsComponent {
    void inject(ShopMainProductsActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Registers the passed view as CategoryContract.View2 for the module's bindings; build()
         * requires it and the AppComponent to have been set.
         */
        @BindsInstance
        Builder view(CategoryContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShopMainProductsComponent build();
    }
}
