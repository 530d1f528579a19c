/*
 * Declares the ActivityScope Dagger graph used to inject MyOfferActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PurchaseContract;
import com.dorbetec.steeltrade_shopkeeper.binding.MyOfferBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOfferActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for MyOfferActivity. MyOfferBinder supplies bindings, and the AppComponent dependency must be
 * set before build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOfferBinder.class)
public interface MyOfferComponent2 {
    /**
     * Populates the activity's injected members from this graph.
     */
    void inject(MyOfferActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound directly as PurchaseView and must not be null.
         */
        @BindsInstance
        Builder setModule(PurchaseContract.PurchaseView module);

        /**
         * As a component dependency, AppComponent contributes its accessor methods rather than
         * being injectable itself.
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        MyOfferComponent2 build();
    }
}
