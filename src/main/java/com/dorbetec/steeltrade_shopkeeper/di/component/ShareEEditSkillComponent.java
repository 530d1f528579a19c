package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.SkillContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareEEditSkillBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditSkillActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ShareEEditSkillBinder relies on the bound SkillContract view and on a_2. Both are required
 * before build().
 */
@com.jess.arms.b.c.a_2
@Component(modules = {ShareEEditSkillBinder.class}, dependencies = a_2.class)
public interface ShareEEditSkillComponent {

    void inject(ShareEEditSkillActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SkillContract.View2 view);

        Builder appComponent(a_2 appComponent);

        ShareEEditSkillComponent build();
    }

}
