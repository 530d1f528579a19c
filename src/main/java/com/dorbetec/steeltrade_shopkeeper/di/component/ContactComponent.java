/*
 * Declares an activity-scoped Dagger component that injects ContactActivity from ContactModule
 * bindings, a NoopContract.View2 given to the builder, and AppComponent services.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.binding.ContactModule;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ContactActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 联系人页面组件
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = ContactModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ContactComponent {
    /**
     * Populates ContactActivity's injected fields; scoped objects live as long as this component
     * instance.
     */
    void inject(ContactActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * 将NoopContract.View2的实例绑定到组件中
         */
        @BindsInstance
        Builder setView(NoopContract.View2 view);

        /**
         * Must be supplied together with setView; the builder Dagger creates throws
         * IllegalStateException from build when either is absent.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        ContactComponent build();
    }
}
