package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.dorbetec.steeltrade_shopkeeper.binding.CommunityRecommendModule;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityRecommendFragment;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped by b_2 and depends on a_2. The Dagger builder requires setView and setAppComponent before
 * build().
 */
@com.jess.arms.b.c.b_2
@Component(modules = CommunityRecommendModule.class,dependencies = a_2.class)
public interface CommunityRecommendComponent {
    void inject(CommunityRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so every injection from one component receives the same view
         * object.
         */
        @BindsInstance
        CommunityRecommendComponent.Builder setView(CommunityContract.View2 view);

        CommunityRecommendComponent.Builder setAppComponent(a_2 appComponent);

        CommunityRecommendComponent build();
    }
}
