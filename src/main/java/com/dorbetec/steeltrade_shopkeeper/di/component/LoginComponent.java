package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract;
import com.dorbetec.steeltrade_shopkeeper.binding.LoginBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * LoginBinder draws on the bound View2 and on AppComponent. Both must be given to the builder before
 * build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = {LoginBinder.class},dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LoginContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        LoginComponent build();

    }

}
