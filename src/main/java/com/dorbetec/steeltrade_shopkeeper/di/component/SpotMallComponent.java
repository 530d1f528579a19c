package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.dorbetec.steeltrade_shopkeeper.binding.SpotMallBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SpotMallActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = SpotMallBinder.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface SpotMallComponent {
    void inject(SpotMallActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * The given view is bound as is. Leaving it or appComponent unset makes build() throw.
         */
        @BindsInstance
        Builder setContract(ShopProductContract.View2 contract);

        Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent);

        SpotMallComponent build();
    }

}
