/*
 * Declares an activity-scoped Dagger component that injects SharePosterActivity using
 * SharePosterBinder bindings, a StorePosterContract.StorePosterView supplied to the builder, and
 * AppComponent services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.SharePosterBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SharePosterActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.StorePosterContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 分享海报组件
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = SharePosterBinder.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface SharePosterComponent {
    /**
     * Populates SharePosterActivity's injected members; scoped objects are shared only inside one
     * component instance.
     */
    void inject(SharePosterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * 将StorePosterContract.StorePosterView的实例绑定到组件中
         */
        @BindsInstance
        Builder setView(StorePosterContract.StorePosterView view);

        /**
         * Must accompany setView; build throws IllegalStateException if either value was never
         * provided.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        SharePosterComponent build();
    }
}
