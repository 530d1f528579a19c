/*
 * Declares the component that injects DrawerFilterFragment; its Builder takes the app component
 * and the view.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductCatalogContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.DrawerFilterFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of DrawerFilterFragment; DaggerDrawerFilterComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DrawerFilterComponent {
    void inject(DrawerFilterFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductCatalogContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        DrawerFilterComponent build();
    }
}
