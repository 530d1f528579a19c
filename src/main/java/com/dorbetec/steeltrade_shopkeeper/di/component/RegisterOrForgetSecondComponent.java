/*
 * Declares the activity-scoped injection graph for RegisterOrForgetSecondActivity, combining the
 * bindings of RegisterOrForgetSecondModule with app-wide services from the app component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.RegisterOrForgetSecondModule;
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RegisterOrForgetSecondActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of RegisterOrForgetSecondActivity; RegisterOrForgetSecondComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = RegisterOrForgetSecondModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RegisterOrForgetSecondComponent {
    void inject(RegisterOrForgetSecondActivity activity);

    @Component.Builder
    interface RegisterOrForgetSecondComponentBuilder {
        /**
         * Places the given LoginContract3.LoginView into the graph as an instance, so the module's
         * bindings and injected types can depend on it.
         */
        @BindsInstance
        RegisterOrForgetSecondComponentBuilder setModule(LoginContract3.LoginView view);

        /**
         * Supplies the component dependency, and build fails if it was not set.
         */
        RegisterOrForgetSecondComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RegisterOrForgetSecondComponent build();
    }
}
