/*
 * Declares the ActivityScope Dagger graph used to inject ShareEarnActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShareContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareEarnBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ShareEarnActivity. ShareEarnBinder supplies bindings, and the AppComponent dependency must
 * be set before build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareEarnBinder.class)
public interface ShareEarnComponent2 {
    /**
     * Populates the activity's injected members from this graph's bindings.
     */
    void inject(ShareEarnActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound directly as PosterShareView and must be non-null.
         */
        @BindsInstance
        Builder setModule(PosterShareContract.PosterShareView module);

        /**
         * AppComponent is a component dependency, so only its accessor methods are exposed as
         * bindings.
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either input was not set.
         */
        ShareEarnComponent2 build();
    }
}
