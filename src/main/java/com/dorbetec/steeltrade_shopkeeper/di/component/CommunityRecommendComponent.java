/*
 * Dagger component interface that injects CommunityRecommendFragment. Bindings come from
 * CommunityRecommendModule, objects exposed by AppComponent, and a View2 instance bound at build
 * time.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.dorbetec.steeltrade_shopkeeper.binding.CommunityRecommendModule;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityRecommendFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped by b_2 and depends on AppComponent. The Dagger builder requires setView and setAppComponent before
 * build().
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = CommunityRecommendModule.class,dependencies = AppComponent.class)
public interface CommunityRecommendComponent {
    /**
     * Fills the fragment's injectable members from this component's graph.
     */
    void inject(CommunityRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CommunityRecommendComponent.Builder setView(CommunityContract.View2 view);

        /**
         * Supplies the dependency component whose exposed objects this graph can use.
         */
        CommunityRecommendComponent.Builder setAppComponent(AppComponent appComponent);

        CommunityRecommendComponent build();
    }
}
