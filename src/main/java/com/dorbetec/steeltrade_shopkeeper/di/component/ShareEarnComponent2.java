package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShareContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareEarnBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ShareEarnActivity. ShareEarnBinder supplies bindings, and the a_2 dependency must
 * be set before build().
 */
@com.jess.arms.b.c.a_2
@Component(dependencies = a_2.class, modules = ShareEarnBinder.class)
public interface ShareEarnComponent2 {
    void inject(ShareEarnActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The PosterShareView passed here is bound as-is for injection.
         */
        @BindsInstance
        Builder setModule(PosterShareContract.PosterShareView module);

        Builder setAppComponent(a_2 appComponent);

        ShareEarnComponent2 build();
    }
}
