/*
 * Declares the injector for GuideActivity, which Dagger implements in activity scope on top of the
 * app component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GuideActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of GuideActivity; DaggerGuideComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GuideComponent {
    void inject(GuideActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph so it can be injected by its type.
         */
        @BindsInstance
        Builder setModule(EmptyContract2.EmptyView view);

        /**
         * Required: Dagger's `build` throws IllegalStateException when it is unset.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        GuideComponent build();
    }
}
