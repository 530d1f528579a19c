/*
 * Declares an activity-scoped Dagger component that injects GroupInfoActivity using
 * GroupInfoBinder bindings, a GroupContract.GroupView passed to the builder, and AppComponent
 * services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.GroupInfoBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.GroupContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 群信息页面组件
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = GroupInfoBinder.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface GroupInfoComponent {
    /**
     * Fills GroupInfoActivity's injected members; bindings scoped to the activity are shared only
     * inside one built component.
     */
    void inject(GroupInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * 将GroupContract.GroupView的实例绑定到组件中
         */
        @BindsInstance
        Builder setView(GroupContract.GroupView view);

        /**
         * Required alongside setView; build throws IllegalStateException if either call was
         * skipped.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        GroupInfoComponent build();
    }
}
