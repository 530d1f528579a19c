/*
 * Declares the Dagger injector for PersonalInformationActivity, drawing shared services from
 * AppComponent and holding activity-scoped bindings once per component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareEPersonalContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PersonalInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of PersonalInformationActivity; DaggerPersonalInformationComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PersonalInformationComponent {
    void inject(PersonalInformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what the graph supplies wherever ShareEPersonalContract.View2 is
         * requested. Leaving it or appComponent unset makes build fail.
         */
        @BindsInstance
        Builder view(ShareEPersonalContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PersonalInformationComponent build();
    }
}
