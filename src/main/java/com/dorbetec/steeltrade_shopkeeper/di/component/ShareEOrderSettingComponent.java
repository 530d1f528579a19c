/*
 * Declares the Dagger injector for ShareEOrderSettingActivity, built from ShareEOrderSettingBinder
 * bindings, the shared AppComponent and a TakeOrderContract.TakeOrderView instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.TakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ShareEOrderSettingBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEOrderSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ShareEOrderSettingBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)//ShareEOrderSettingBinder和全局单例提供类
public interface ShareEOrderSettingComponent {
    void inject(ShareEOrderSettingActivity activity);//注入到ShareEOrderSettingActivity中

    @Component.Builder
    interface ShareEOrderSettingComponentBuilder{
        /**
         * Whatever object is passed here is what every binding requesting
         * TakeOrderContract.TakeOrderView receives from this component.
         */
        @BindsInstance
        ShareEOrderSettingComponentBuilder setView(TakeOrderContract.TakeOrderView view);//View

        ShareEOrderSettingComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Dagger's build() throws IllegalStateException if either the view or the AppComponent was
         * never set.
         */
        ShareEOrderSettingComponent build();

    }
}
