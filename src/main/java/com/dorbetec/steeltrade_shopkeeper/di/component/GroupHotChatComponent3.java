/*
 * Declares the ActivityScope Dagger graph that injects GroupHotChatActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.PlaceholderContract;
import com.dorbetec.steeltrade_shopkeeper.binding.GroupHotChatBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupHotChatActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for GroupHotChatActivity. Bindings come from GroupHotChatBinder, and the AppComponent
 * dependency must be set before build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
  modules = {GroupHotChatBinder.class},
  dependencies = {AppComponent.class}
)
public interface GroupHotChatComponent3 {
    // Fills the activity's injected members from this graph's bindings.
    void inject(GroupHotChatActivity groupHotChatActivity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable as PlaceholderView and must be non-null.
         */
        @BindsInstance
        Builder setModule(PlaceholderContract.PlaceholderView module);

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        GroupHotChatComponent3 build();
    }
}
