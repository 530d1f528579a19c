/*
 * Declares the Dagger graph for ModifyPasswordActivity with no modules, using the app component's
 * services plus a PasswordContract.PasswordView bound through the builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PasswordContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ModifyPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of ModifyPasswordActivity; ModifyPasswordComponentImpl is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ModifyPasswordComponent {
    void inject(ModifyPasswordActivity activity);

    @Component.Builder
    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * The view instance is bound as given, and build requires both it and setAppComponent, in
         * either order.
         */
        @BindsInstance
        Builder setModifyPasswordView(PasswordContract.PasswordView view);

        ModifyPasswordComponent build();
    }
}
