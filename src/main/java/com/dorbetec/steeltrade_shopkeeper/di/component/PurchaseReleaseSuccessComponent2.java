/*
 * Declares the activity-scoped graph for PurchaseReleaseSuccessActivity. It depends on
 * AppComponent and uses PurchaseReleaseSuccessBinder as its module. Its Builder binds a
 * BlankContract.BlankView instance directly into the graph, so that binder's bindings can receive
 * the view.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.PurchaseReleaseSuccessBinder;
import com.dorbetec.steeltrade_shopkeeper.contract.BlankContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PurchaseReleaseSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
* ActivityComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseReleaseSuccessBinder.class)
public interface PurchaseReleaseSuccessComponent2 {
        /**
         * Fills the activity's injectable members. The call is reachable only on a component whose
         * Builder received both the view and the AppComponent before build().
         */
        void inject(PurchaseReleaseSuccessActivity purchaseReleaseSuccessActivity);

        /**
         * 用来创建PurchaseReleaseSuccessComponent2的构建者
         */
        @Component.Builder
        interface Builder {
        // 给PurchaseReleaseSuccessComponent2绑定View实例
        @BindsInstance
        Builder purchaseReleaseSuccessModule(BlankContract.BlankView iView);

        // 给PurchaseReleaseSuccessComponent2添加依赖
        Builder appComponent(AppComponent appComponent);

        // build方法必须存在，用来确认构建
        PurchaseReleaseSuccessComponent2 build();
        }
        }
