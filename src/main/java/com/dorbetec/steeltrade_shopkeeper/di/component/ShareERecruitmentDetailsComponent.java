/*
 * Declares the activity-scoped injector for ShareERecruitmentDetailsActivity, whose graph draws
 * app-wide services from AppComponent and binds a ShareFilterContract.ShareFilterView supplied to
 * the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareFilterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareERecruitmentDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ShareERecruitmentDetailsActivity; ShareERecruitmentDetailsComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShareERecruitmentDetailsComponent {
    void inject(ShareERecruitmentDetailsActivity activity);

    @Component.Builder
    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * The recruitment-details screen is bound under the ShareFilterView type, so any
         * ShareFilterView dependency in this graph receives this same object.
         */
        @BindsInstance
        Builder setShareERecruitmentDetailsView(ShareFilterContract.ShareFilterView view);

        ShareERecruitmentDetailsComponent build();
    }
}
