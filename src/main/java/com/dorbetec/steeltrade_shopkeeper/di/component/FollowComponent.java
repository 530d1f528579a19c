/*
 * Declares the Dagger injector for FollowActivity, combining FollowBinder bindings with objects
 * exposed by the shared AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
import com.dorbetec.steeltrade_shopkeeper.binding.FollowBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FollowActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = FollowBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)//FollowBinder和全局单例提供类
public interface FollowComponent {
    void inject(FollowActivity activity);//注入到FollowActivity中

    @Component.Builder
    interface FollowComponentBuilder{//Builder接口
        @BindsInstance
        FollowComponentBuilder setView(DefaultContract.DefaultView view);//View

        FollowComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        FollowComponent build();

    }
}
