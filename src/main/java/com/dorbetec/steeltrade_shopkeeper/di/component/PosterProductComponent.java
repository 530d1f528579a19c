/*
 * Declares the activity-scoped Dagger component that injects PosterProductActivity, using
 * PosterProductBinder and the objects exposed by AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractC;
import com.dorbetec.steeltrade_shopkeeper.binding.PosterProductBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PosterProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PosterProductBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PosterProductComponent {
    void inject(PosterProductActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Supplies the EmptyContractC.View2 binding from the instance given.
         */
        @BindsInstance
        Builder setContract(EmptyContractC.View2 contract);

        /**
         * Must be called before build, as AppComponent is a dependency.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        PosterProductComponent build();
    }

}
