/*
 * Declares the activity-scoped injector for BrandCertificationResultActivity, combining the
 * AppComponent's bindings with a bound BrandContract.BrandView; it lists no modules.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.BrandContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BrandCertificationResultActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of BrandCertificationResultActivity; DaggerBrandCertificationResultComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BrandCertificationResultComponent {
    void inject(BrandCertificationResultActivity brandCertificationResultActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what the component supplies wherever BrandContract.BrandView is
         * requested; it must be non-null and set before build.
         */
        @BindsInstance
        Builder view(BrandContract.BrandView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BrandCertificationResultComponent build();
    }
}
