/*
 * Declares the Dagger graph for CodeLoginActivity. It is built from the app component plus a login
 * view bound as an instance, and inject then fills the activity's injectable members.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CodeLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of CodeLoginActivity; DaggerCodeLoginComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CodeLoginComponent {
    void inject(CodeLoginActivity activity);

    @Component.Builder
    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * The view given here can be requested by any type in this graph, and build() throws
         * IllegalStateException if it was not set.
         */
        @BindsInstance
        Builder setView(LoginContract2.LoginView view);

        CodeLoginComponent build();
    }
}
