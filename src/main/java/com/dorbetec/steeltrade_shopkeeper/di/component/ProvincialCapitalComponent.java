/*
 * Declares the Dagger injector for ProvincialCapitalActivity, depending on AppComponent and
 * scoping its bindings to a single component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CapitalContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvincialCapitalActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ProvincialCapitalActivity; ProvincialCapitalComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ProvincialCapitalComponent {
    void inject(ProvincialCapitalActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both setAppComponent and setProvincialCapitalView must be called before build, and the
         * view is bound into the graph as given.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        @BindsInstance
        Builder setProvincialCapitalView(CapitalContract.CapitalView view);

        ProvincialCapitalComponent build();
    }
}
