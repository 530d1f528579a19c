/*
 * Declares the ActivityScope Dagger graph that injects PushSettingActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageNoticeContract;
import com.dorbetec.steeltrade_shopkeeper.binding.PushSettingBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PushSettingActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for PushSettingActivity. PushSettingBinder supplies bindings, and the AppComponent dependency
 * must be set before build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = AppComponent.class,
        modules = PushSettingBinder.class)
public interface PushSettingComponent2 {
    /**
     * Fills the activity's injected members using bindings from this graph.
     */
    void inject(PushSettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as MessageNoticeView; a null argument is rejected.
         */
        @BindsInstance
        Builder setModule(MessageNoticeContract.MessageNoticeView module);

        /**
         * Supplies the dependency component; its accessor methods, not the component itself,
         * become bindings.
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both setters were called beforehand.
         */
        PushSettingComponent2 build();
    }
}
