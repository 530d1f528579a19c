/*
 * Activity-scoped Dagger component injecting OpenShopSuccessActivity, with bindings from
 * OpenShopSuccessModule and services exposed by AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.OpenShopSuccessModule;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = OpenShopSuccessModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface OpenShopSuccessComponent {
    void inject(OpenShopSuccessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the given object wherever the graph asks for EmptyContract.View2; like
         * appComponent, it must be set before build().
         */
        @BindsInstance
        Builder view(EmptyContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        OpenShopSuccessComponent build();
    }
}
