/*
 * Declares the activity-scoped Dagger component that injects BoldDetailsActivity. It takes
 * AppComponent as a dependency and BoldDetailsBinder as its module, and its builder needs both the
 * View2 instance and the AppComponent before build().
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldTransactionContract;
import com.dorbetec.steeltrade_shopkeeper.binding.BoldDetailsBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

// Activity-level scope annotation of the arms library
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = BoldDetailsBinder.class)
public interface BoldDetailsActivityComponent {
    void inject(BoldDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
         BoldDetailsActivityComponent.Builder view(BoldTransactionContract.View2 view);

        BoldDetailsActivityComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BoldDetailsActivityComponent build();
    }
}
