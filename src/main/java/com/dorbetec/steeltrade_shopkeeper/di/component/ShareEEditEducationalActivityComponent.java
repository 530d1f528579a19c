/*
 * Declares the activity-scoped injector for ShareEEditEducationalActivity: its builder takes the
 * screen's EducationContract.View2 and the app-wide AppComponent, and inject fills the activity's
 * injectable members from that graph.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.EducationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditEducationalActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShareEEditEducationalActivity; ShareEEditEducationalComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShareEEditEducationalActivityComponent {
    void inject(ShareEEditEducationalActivity shareEEditEducationalActivity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance puts this exact view object into the graph, so anything here that asks for
         * EducationContract.View2 receives it.
         */
        @BindsInstance
        Builder setModule(EducationContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShareEEditEducationalActivityComponent build();
    }
}
