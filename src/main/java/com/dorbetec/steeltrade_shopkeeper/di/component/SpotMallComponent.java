/*
 * Declares the activity-scoped Dagger component that injects SpotMallActivity, drawing on
 * SpotMallBinder and on the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.dorbetec.steeltrade_shopkeeper.binding.SpotMallBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SpotMallActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SpotMallBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SpotMallComponent {
    void inject(SpotMallActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Puts the given view into the graph as ShopProductContract.View2.
         */
        @BindsInstance
        Builder setContract(ShopProductContract.View2 contract);

        /**
         * Has to be set before build because AppComponent is a dependency.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        SpotMallComponent build();
    }

}
