/*
 * Declares the Dagger graph for HelpCenterActivity. It combines bindings from HelpCenterModule,
 * the app component's exposed services and an EmptyContract3.EmptyView given to the builder, and
 * its activity-scoped bindings last as long as one built component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.HelpCenterModule;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HelpCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of HelpCenterActivity; HelpCenterComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = HelpCenterModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HelpCenterComponent {
    void inject(HelpCenterActivity activity);

    @Component.Builder
    interface HelpCenterComponentBuilder {
        /**
         * Despite its name, setModule binds the view instance itself into the graph, not a module
         * object.
         */
        @BindsInstance
        HelpCenterComponentBuilder setModule(EmptyContract3.EmptyView view);

        HelpCenterComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        HelpCenterComponent build();
    }
}
