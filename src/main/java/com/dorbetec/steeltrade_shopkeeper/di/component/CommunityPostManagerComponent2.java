/*
 * Declares the activity-scoped graph for CommunityPostManagerActivity. It depends on AppComponent
 * and takes bindings from CommunityPostManagerModule. Its Builder binds a
 * CommunityCollectionContract.CommunityCollectionView instance directly into the graph, so code in
 * that module can request the view.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.CommunityPostManagerModule;
import com.dorbetec.steeltrade_shopkeeper.contract.CommunityCollectionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommunityPostManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
* ActivityComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommunityPostManagerModule.class)
public interface CommunityPostManagerComponent2 {
        /**
         * Fills the activity's injectable members from this graph. The component can exist only
         * after build() has received both the view and the AppComponent, because a Dagger builder
         * rejects a missing required input.
         */
        void inject(CommunityPostManagerActivity communityPostManagerActivity);
        /**
         * 用来创建CommunityPostManagerComponent2的构建者
         */
        @Component.Builder
        interface Builder {
        // 给CommunityPostManagerComponent2绑定View实例
        @BindsInstance
        Builder communityPostManagerModule(CommunityCollectionContract.CommunityCollectionView iView);
        // 给CommunityPostManagerComponent2添加依赖
        Builder appComponent(AppComponent appComponent);
        // build方法必须存在，用来确认构建
        CommunityPostManagerComponent2 build();
        }
        }
