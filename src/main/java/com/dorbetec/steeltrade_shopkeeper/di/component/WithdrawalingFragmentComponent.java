/*
 * Declares the fragment-scoped Dagger component that injects WithdrawalingFragment. It depends on
 * AppComponent and uses WithdrawalingBinder as its module, and its builder needs the View2
 * instance and the AppComponent before build().
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract;
import com.dorbetec.steeltrade_shopkeeper.binding.WithdrawalingBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.WithdrawalingFragment;

import dagger.BindsInstance;
import dagger.Component;

// Fragment-level scope annotation of the arms library
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = WithdrawalingBinder.class)
public interface WithdrawalingFragmentComponent {
    void inject(WithdrawalingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WithdrawalingFragmentComponent.Builder view(StatusDetailContract.View2 view);

        WithdrawalingFragmentComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        WithdrawalingFragmentComponent build();
    }
}
