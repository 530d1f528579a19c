/*
 * Declares the fragment-scoped graph for GoodsPosterFragment. It depends on AppComponent and uses
 * GoodsPosterBinder as its module. Its Builder binds a PosterContract.PosterView instance into the
 * graph, so the binder's bindings can receive the view.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.GoodsPosterBinder;
import com.dorbetec.steeltrade_shopkeeper.contract.PosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.GoodsPosterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
* FragmentComponent
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodsPosterBinder.class)
public interface GoodsPosterComponent2 {
        /**
         * Fills the fragment's injectable members. This requires a component built after the view
         * and the AppComponent were both supplied to the Builder.
         */
        void inject(GoodsPosterFragment goodsPosterFragment);
        /**
         * 用来创建GoodsPosterComponent2的构建者
         */
        @Component.Builder
        interface Builder {
        // 给GoodsPosterComponent2绑定View实例
        @BindsInstance
        Builder goodsPosterModule(PosterContract.PosterView iView);
        // 给GoodsPosterComponent2添加依赖
        Builder appComponent(AppComponent appComponent);
        // build方法必须存在，用来确认构建
        GoodsPosterComponent2 build();
        }
        }
