/*
 * Declares the fragment-scoped Dagger component that injects ShareFragment from ShareBinder
 * bindings plus the objects AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryCartContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = ShareBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShareComponent {
    void inject(ShareFragment shareFragment);

    @Component.Builder
    interface Builder{

        /**
         * The given view becomes the graph's CategoryCartContract.View2.
         */
        @BindsInstance
        Builder setContract(CategoryCartContract.View2 contract);

        /**
         * Set this before build, since AppComponent is a dependency.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShareComponent build();
    }

}
