/*
 * Declares the activity-scoped injector for ShareEEditWorkActivity, built from a
 * ShareWorkContract.ShareWorkView and the app-wide AppComponent; inject then fills the activity's
 * injectable members.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareWorkContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditWorkActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShareEEditWorkActivity; DaggerShareEEditWorkComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShareEEditWorkComponent {
    void inject(ShareEEditWorkActivity shareEeditWorkActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as it is and served wherever ShareWorkView is requested in
         * this graph.
         */
        @BindsInstance
        Builder view(ShareWorkContract.ShareWorkView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShareEEditWorkComponent build();
    }
}
