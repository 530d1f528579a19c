/*
 * Declares the activity-scoped injector for ApplyBrandActivity; with no modules listed, it draws
 * on the AppComponent, the bound BasicDataContract.View2 and injectable constructors.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.BasicDataContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ApplyBrandActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ApplyBrandActivity; DaggerApplyBrandComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ApplyBrandComponent {
    void inject(ApplyBrandActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance so it can be injected; it must be called before build.
         */
        @BindsInstance
        Builder setViewModule(BasicDataContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ApplyBrandComponent build();
    }
}
