/*
 * Declares the fragment-scoped Dagger graph for CommunityFragment. It is built from the app
 * component and an AccountContract2.AccountView bound as an instance, and inject then fills the
 * fragment's injectable members.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of CommunityFragment; CommunityComponent is its implementation.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CommunityComponent3 {
    void inject(CommunityFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a graph binding, and build() throws IllegalStateException if this
         * setter was not called.
         */
        @BindsInstance
        Builder setView(AccountContract2.AccountView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        CommunityComponent3 build();
    }
}
