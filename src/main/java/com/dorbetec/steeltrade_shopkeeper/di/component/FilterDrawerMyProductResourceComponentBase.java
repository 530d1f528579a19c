/*
 * Declares the component that injects FilterDrawerMyProductResourceFragment; its Builder receives
 * the view and the app component before build.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PagedFilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerMyProductResourceFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of FilterDrawerMyProductResourceFragment; FilterDrawerMyProductResourceComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface FilterDrawerMyProductResourceComponentBase {
    void inject(FilterDrawerMyProductResourceFragment filterDrawerMyProductResourceFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder module(PagedFilterDrawerContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        FilterDrawerMyProductResourceComponentBase build();
    }
}
