/*
 * Declares a fragment-scoped Dagger component that injects ToBePickedUpFragment from
 * ToBePickedUpBinder bindings, an OrderSearchContract.OrderSearchView passed to the builder, and
 * services from the app-wide AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.ToBePickedUpBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToBePickedUpFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderSearchContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 待提货组件
 * </pre>
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        modules = ToBePickedUpBinder.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ToBePickedUpComponent2 {
    /**
     * Annotated with com.jess.arms.di.scope.FragmentScope, not the a_2 the activity components above carry. The
     * fragment draws on ToBePickedUpBinder.
     */
    void inject(ToBePickedUpFragment toBePickedUpFragment);

    /**
     * Each build yields a new component, so fragment-scoped bindings are shared only by what that
     * one instance injects.
     */
    @Component.Builder
    interface Builder {
        /**
         * 将OrderSearchContract.OrderSearchView的实例绑定到组件中
         */
        @BindsInstance
        Builder setView(OrderSearchContract.OrderSearchView view);

        /**
         * Needed together with setView; build throws IllegalStateException if either is missing.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ToBePickedUpComponent2 build();
    }
}
