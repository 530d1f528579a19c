/*
 * Declares the fragment-scoped Dagger graph that injects MyProductResourcesFragment from the
 * MVPArms AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MyProductResourcesFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of MyProductResourcesFragment; DaggerMyProductResourcesComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyProductResourcesComponent {
    void inject(MyProductResourcesFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as ProductResourceView; Dagger's generated build() fails if this or
         * the AppComponent was never supplied.
         */
        @BindsInstance
        Builder setModule(ProductResourceContract.ProductResourceView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        MyProductResourcesComponent build();
    }
}
