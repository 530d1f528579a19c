/*
 * Declares the Dagger injector for MainProductActivity, drawing on MainProductBinder bindings and
 * on whatever the shared AppComponent exposes.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
import com.dorbetec.steeltrade_shopkeeper.binding.MainProductBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = MainProductBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)//MainProductBinder和全局单例提供类
public interface MainProductComponent {
    void inject(MainProductActivity activity);//注入到MainProductActivity中

    @Component.Builder
    interface MainProductComponentBuilder{//Builder接口
        /**
         * Binds the passed MainProductContract.MainProductView itself into the graph.
         */
        @BindsInstance
        MainProductComponentBuilder setView(MainProductContract.MainProductView view);//View

        MainProductComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        MainProductComponent build();

    }
}
