/*
 * Declares the activity-scoped graph for TakeOrderActivity. It depends on AppComponent and uses
 * TakeOrderBinder as its module. Its Builder binds a ResumeTakeOrderContract.ResumeTakeOrderView
 * instance directly into the graph for the binder's bindings.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.TakeOrderBinder;
import com.dorbetec.steeltrade_shopkeeper.contract.ResumeTakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TakeOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
* ActivityComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TakeOrderBinder.class)
public interface TakeOrderComponent2 {
        /**
         * Fills the activity's injectable members. Both Builder inputs must have been supplied,
         * since build() rejects a missing required input.
         */
        void inject(TakeOrderActivity takeOrderActivity);
        /**
         * 用来创建TakeOrderComponent2的构建者
         */
        @Component.Builder
        interface Builder {
        // 给TakeOrderComponent2绑定View实例
        @BindsInstance
        Builder takeOrderModule(ResumeTakeOrderContract.ResumeTakeOrderView iView);
        // 给TakeOrderComponent2添加依赖
        Builder appComponent(AppComponent appComponent);
        // build方法必须存在，用来确认构建
        TakeOrderComponent2 build();
        }
        }
