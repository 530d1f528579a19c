/*
 * Declares the Dagger injector for ProvinceActivity; the builder needs both the
 * ProvinceContract.ProvinceView and the AppComponent before build() succeeds.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ProvinceContract;
import com.dorbetec.steeltrade_shopkeeper.binding.ProvinceBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ProvinceBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)//ProvinceBinder和全局单例提供类
public interface ProvinceComponent {
    /**
     * Fills ProvinceActivity's injectable members from ProvinceBinder bindings and from objects
     * that AppComponent provides.
     */
    void inject(ProvinceActivity activity);//注入到ProvinceActivity中

    @Component.Builder
    interface ProvinceComponentBuilder{//Builder接口
        @BindsInstance
        ProvinceComponentBuilder setView(ProvinceContract.ProvinceView view);//View

        /**
         * Supplies the dependency component whose exposed objects this component may use.
         */
        ProvinceComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ProvinceComponent build();

    }
}
