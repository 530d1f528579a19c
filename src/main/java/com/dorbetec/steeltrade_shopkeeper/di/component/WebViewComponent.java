/*
 * Declares an activity-scoped Dagger graph for WebViewActivity that joins WebViewModule's bindings
 * with what AppComponent exposes, and takes the view as an instance supplied at build time.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.WebViewModule;
import com.dorbetec.steeltrade_shopkeeper.contract.CertificationStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of WebViewActivity; DaggerWebViewComponent is its implementation.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = WebViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WebViewComponent {
    /**
     * Fills WebViewActivity's injectable members from this graph.
     */
    void inject(WebViewActivity webViewActivity);

    @Component.Builder
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds the given view into the graph as CertificationStatusContract.View2, so bindings in
         * this component can depend on it.
         */
        @BindsInstance
        Builder view(CertificationStatusContract.View2 view);

        WebViewComponent build();
    }
}
