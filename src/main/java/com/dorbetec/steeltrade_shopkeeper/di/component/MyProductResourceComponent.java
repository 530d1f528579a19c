/*
 * Declares an activity-scoped Dagger component that injects MyProductResourceActivity using
 * MyProductResourceBinder bindings, a ProxyResourceContract.ProxyResourceView given through the
 * builder, and AppComponent services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.MyProductResourceBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ProxyResourceContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 我的产品资源组件
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = MyProductResourceBinder.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MyProductResourceComponent {
    /**
     * Populates MyProductResourceActivity's injected members; activity-scoped objects are shared
     * only within one component instance.
     */
    void inject(MyProductResourceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * 将ProxyResourceContract.ProxyResourceView的实例绑定到组件中
         */
        @BindsInstance
        Builder setView(ProxyResourceContract.ProxyResourceView view);

        /**
         * Must be set together with setView; build throws IllegalStateException if either is
         * missing.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        MyProductResourceComponent build();
    }
}
