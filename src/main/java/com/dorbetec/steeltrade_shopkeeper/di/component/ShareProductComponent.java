/*
 * Declares the fragment-scoped injector for ShareProductFragment; the builder binds a
 * SellerProductContract2.SellerProductView and takes AppComponent for app-wide services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareProductFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShareProductFragment; DaggerShareProductComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShareProductComponent {
    void inject(ShareProductFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * setModule binds the given view instance itself, not a module, for any SellerProductView
         * request in this graph.
         */
        @BindsInstance
        Builder setModule(SellerProductContract2.SellerProductView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShareProductComponent build();
    }
}
