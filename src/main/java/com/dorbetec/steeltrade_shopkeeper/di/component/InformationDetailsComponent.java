/*
 * Declares the Dagger graph for InformationDetailsActivity. It lists no modules, so its bindings
 * come from the app component's exposed services, injectable constructors and the
 * PostContract.View2 passed to the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.InformationDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of InformationDetailsActivity; DaggerInformationDetailsComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface InformationDetailsComponent {
    void inject(InformationDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is the one instance given to every injection from this component.
         */
        @BindsInstance
        Builder view(PostContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        InformationDetailsComponent build();
    }
}
