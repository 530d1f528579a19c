/*
 * Declares the activity-scoped graph for ShareETakeOrderCompleteActivity. It depends on
 * AppComponent and uses ShareETakeOrderCompleteBinder as its module. Its Builder binds a
 * VoidContract2.VoidView instance into the graph, so bindings in that binder can request the view.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.ShareETakeOrderCompleteBinder;
import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareETakeOrderCompleteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
* ActivityComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareETakeOrderCompleteBinder.class)
public interface ShareETakeOrderCompleteComponent2 {
        /**
         * Fills the activity's injectable members. Bindings marked with the activity scope resolve
         * to one object per component instance, so building a new component yields new objects.
         */
        void inject(ShareETakeOrderCompleteActivity shareETakeOrderCompleteActivity);
        /**
         * 用来创建ShareETakeOrderCompleteComponent2的构建者
         */
        @Component.Builder
        interface Builder {
        // 给ShareETakeOrderCompleteComponent2绑定View实例
        @BindsInstance
        Builder shareETakeOrderCompleteModule(VoidContract2.VoidView iView);
        // 给ShareETakeOrderCompleteComponent2添加依赖
        Builder appComponent(AppComponent appComponent);
        // build方法必须存在，用来确认构建
        ShareETakeOrderCompleteComponent2 build();
        }
        }
