/*
 * Declares a fragment-scoped Dagger component over the app component for the store poster
 * fragment. The builder needs both the app component and the poster view before build(), and
 * inject then fills the fragment.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.StorePosterFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of StorePosterFragment; StorePosterComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface StorePosterComponent {
    void inject(StorePosterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The setters can be called in either order, but both must be called before build().
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        @BindsInstance
        Builder setStorePosterView(PosterShopContract.PosterShopView view);

        StorePosterComponent build();
    }
}
