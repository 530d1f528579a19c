/*
 * Declares the Dagger injector for SteelMarketProductDetailCommentFragment; the builder joins a
 * CommentListContract.CommentListView instance with the shared AppComponent, and inject fills the
 * fragment from SteelMarketProductDetailCommentBinder bindings and AppComponent's exposed objects.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract;
import com.dorbetec.steeltrade_shopkeeper.binding.SteelMarketProductDetailCommentBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketProductDetailCommentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This component carries com.jess.arms.di.scope.FragmentScope, where the other components here carry
 * com.jess.arms.di.scope.ActivityScope.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = SteelMarketProductDetailCommentBinder.class, dependencies = com.jess.arms.di.component.AppComponent.class)//SteelMarketProductDetailCommentBinder和全局单例提供类
public interface SteelMarketProductDetailCommentComponent {
    /**
     * Scoped bindings are shared across every fragment injected through the same component
     * instance.
     */
    void inject(SteelMarketProductDetailCommentFragment fragment);//注入到SteelMarketProductDetailCommentFragment中

    @Component.Builder
    interface SteelMarketProductDetailCommentComponentBuilder{//Builder接口
        @BindsInstance
        SteelMarketProductDetailCommentComponentBuilder setView(CommentListContract.CommentListView view);//View

        /**
         * Required; without it build() throws IllegalStateException, as it does for a missing
         * view.
         */
        SteelMarketProductDetailCommentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        SteelMarketProductDetailCommentComponent build();

    }
}
