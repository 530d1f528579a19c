/*
 * Activity-scoped Dagger component that injects SelectionMarketProductDetailActivity using
 * SelectionMarketProductDetailModule and AppComponent's exposed services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.SelectionMarketProductDetailModule;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductDetailContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SelectionMarketProductDetailModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelectionMarketProductDetailComponent {
    void inject(SelectionMarketProductDetailActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as the graph's ProductDetailContract.View2; together with
         * appComponent, it must be supplied before build(), in either order.
         */
        @BindsInstance
        Builder view(ProductDetailContract.View2 view);

        /**
         * This graph can use only the services AppComponent exposes through its provision methods.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        SelectionMarketProductDetailComponent build();
    }
}
