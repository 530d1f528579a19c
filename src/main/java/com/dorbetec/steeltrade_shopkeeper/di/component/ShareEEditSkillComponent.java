/*
 * Declares an activity-scoped Dagger graph that injects a ShareEEditSkillActivity, using
 * ShareEEditSkillBinder and AppComponent, with the activity's SkillContract.View2 handed over
 * through the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.SkillContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareEEditSkillBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditSkillActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ShareEEditSkillBinder relies on the bound SkillContract view and on AppComponent. Both are required
 * before build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = {ShareEEditSkillBinder.class}, dependencies = AppComponent.class)
public interface ShareEEditSkillComponent {

    void inject(ShareEEditSkillActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The object passed here is available inside the graph as SkillContract.View2, so
         * providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(SkillContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        ShareEEditSkillComponent build();
    }

}
