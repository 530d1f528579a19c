/*
 * Declares the activity-scoped graph for MyBenefitsActivity. It depends on AppComponent and uses
 * MyBenefitsBinder as its module. The Builder binds a BenefitsContract3.BenefitsView instance
 * straight into the graph for that module's bindings to use.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.MyBenefitsBinder;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyBenefitsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
* ActivityComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyBenefitsBinder.class)
public interface MyBenefitsComponent2 {
        /**
         * Fills the activity's injectable members. Scoped bindings stay the same objects for as
         * long as this component instance lives.
         */
        void inject(MyBenefitsActivity myBenefitsActivity);

        /**
         * 用来创建MyBenefitsComponent2的构建者
         */
        @Component.Builder
        interface Builder {
        // 给MyBenefitsComponent2绑定View实例
        @BindsInstance
        Builder myBenefitsModule(BenefitsContract3.BenefitsView iView);

        // 给MyBenefitsComponent2添加依赖
        Builder appComponent(AppComponent appComponent);

        // build方法必须存在，用来确认构建
        MyBenefitsComponent2 build();
        }
        }
