/*
 * Activity-scoped Dagger component that injects WeStoreWebsiteActivity using WeStoreWebsiteModule
 * and the services AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.WeStoreWebsiteModule;
import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WeStoreWebsiteActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = WeStoreWebsiteModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WeStoreWebsiteComponent {
    void inject(WeStoreWebsiteActivity weStoreWebsiteActivity);
    @Component.Builder
    interface Builder {

        /**
         * Puts this object into the graph as VoidContract.View2 for bindings that depend on it;
         * both it and appComponent must be given before build().
         */
        @BindsInstance
        WeStoreWebsiteComponent.Builder view(VoidContract.View2 view);

        WeStoreWebsiteComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        WeStoreWebsiteComponent build();
    }
}
