/*
 * Declares the Dagger injector for OrderMessageActivity, taking app-wide services from
 * AppComponent and keeping activity-scoped objects for the life of one component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OrderMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of OrderMessageActivity; OrderMessageComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface OrderMessageComponent {
    void inject(OrderMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph as it is; build fails if this or appComponent was
         * never called.
         */
        @BindsInstance
        Builder module(MessageContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        OrderMessageComponent build();
    }
}
