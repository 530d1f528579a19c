package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract;
import com.dorbetec.steeltrade_shopkeeper.binding.LoginBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * LoginBinder draws on the bound View2 and on a_2. Both must be given to the builder before
 * build().
 */
@com.jess.arms.b.c.a_2
@Component(modules = {LoginBinder.class},dependencies = a_2.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LoginContract.View2 view);

        Builder appComponent(a_2 appComponent);
        LoginComponent build();

    }

}
